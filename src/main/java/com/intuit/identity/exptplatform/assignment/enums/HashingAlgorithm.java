/*
 * Selects a Hash implementation by algorithm name. Each constant stores a name, and getHasher
 * builds the matching implementation on its first call and keeps it in the constant, so later
 * calls on the same constant reuse one instance shared by every caller.
 */
package com.intuit.identity.exptplatform.assignment.enums;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.intuit.identity.exptplatform.assignment.hash.FnvHash;
import com.intuit.identity.exptplatform.assignment.hash.HMACSHA256Impl;
import com.intuit.identity.exptplatform.assignment.hash.Hash;
import com.intuit.identity.exptplatform.assignment.hash.MD5HashImpl;
import com.intuit.identity.exptplatform.assignment.hash.MurmurHash;
import com.intuit.identity.exptplatform.assignment.hash.SHA256HashImpl;

/**
 * Hashing Algorithms to make sure it can hash the string
 */
public enum HashingAlgorithm
{
    ALG1("MURMUR"),
    ALG2("MD5"),
    ALG3("FNV"),
    ALG4("SHA-256"),
    ALG5("HMACSHA256"),
    @JsonEnumDefaultValue
    UNKNOWN("UNKNOWN");

    private String algorithmName;
    private Hash hasher;

    HashingAlgorithm(String hashingAlgorithm)
    {
        this.algorithmName = hashingAlgorithm;
        // Left null here so that getHasher creates the implementation on demand.
        this.hasher = null;
    }

    public Hash getHasher()
    {
        // Returns the instance cached by an earlier call.
        if(hasher != null)
        {
            return hasher;
        }
        // The name is compared with the names of ALG1 to ALG5 in turn; UNKNOWN matches none of
        // them, so hasher stays null and null is returned on every call.
        if(algorithmName.equals(HashingAlgorithm.ALG2.algorithmName))
        {
            hasher =  new MD5HashImpl();
        }
        else if(algorithmName.equals(HashingAlgorithm.ALG3.algorithmName))
        {
            hasher =  new FnvHash();
        }
        else if(algorithmName.equals(HashingAlgorithm.ALG1.algorithmName))
        {
            hasher =  new MurmurHash();
        }
        else if(algorithmName.equals(HashingAlgorithm.ALG4.algorithmName))
        {
            hasher =  new SHA256HashImpl();
        }
        else if(algorithmName.equals(HashingAlgorithm.ALG5.algorithmName))
        {
            hasher =  new HMACSHA256Impl();
        }
        
        return hasher;
    }
}
