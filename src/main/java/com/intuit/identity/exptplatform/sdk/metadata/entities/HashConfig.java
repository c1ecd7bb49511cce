/*
 * Holds one hashing setup: the algorithm, a salt string, an int divisor, an active flag and
 * creation and update times. Its fields are set only through the public constructor. Jackson reads
 * JSON into it through the nested builder. Each key goes to the builder method of the same name,
 * unknown keys are skipped, and build() passes all seven values to the constructor. When the
 * object is written back out, null fields are dropped.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = HashConfig.HashConfigBuilder.class)
public class HashConfig {
    private int id;
    private HashingAlgorithm algorithm;
    private String saltForHash;
    /**
     * Plain int taken straight from JSON; a missing key leaves it 0, because the builder field
     * starts at the int default.
     */
    private int divisor;
    private boolean isActive;
    private Date createdTime;
    private Date lastUpdatedTime;

    public HashConfig(int id,
                      HashingAlgorithm algorithm,
                      String saltForHash,
                      int divisor,
                      boolean isActive,
                      Date createdTime,
                      Date lastUpdatedTime) {
        this.id = id;
        this.algorithm = algorithm;
        this.saltForHash = saltForHash;
        this.divisor = divisor;
        this.isActive = isActive;
        this.createdTime = createdTime;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public int getId(){
        return id;
    }

    public HashingAlgorithm getAlgorithm(){
        return algorithm;
    }

    public String getSaltForHash(){
        return saltForHash;
    }

    public int getDivisor(){
        return divisor;
    }

    /**
     * Jackson derives the property name "active" from this boolean getter, and that is the key the
     * builder accepts through its alias.
     */
    public boolean isActive(){
        return isActive;
    }

    public Date getCreatedTime(){
        return createdTime;
    }

    public Date getLastUpdatedTime(){
        return lastUpdatedTime;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class HashConfigBuilder {
        private int id;
        private HashingAlgorithm algorithm;
        private String saltForHash;
        private int divisor;
        private boolean isActive;
        private Date createdTime;
        private Date lastUpdatedTime;

        /**
         * Protected, and HashConfig offers no static builder() method, so code outside this
         * package and its subclasses cannot create one with new.
         */
        protected HashConfigBuilder() {
        }

        public HashConfigBuilder id(int id) {
            this.id = id;
            return this;
        }

        public HashConfigBuilder algorithm(HashingAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public HashConfigBuilder saltForHash(String saltForHash) {
            this.saltForHash = saltForHash;
            return this;
        }

        public HashConfigBuilder divisor(int divisor) {
            this.divisor = divisor;
            return this;
        }

        /**
         * Accepts both the "isActive" and the "active" key, so {"active":true} and
         * {"isActive":true} both end with the flag true. A document with neither key leaves it
         * false.
         */
        @JsonAlias("active")
        public HashConfigBuilder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public HashConfigBuilder createdTime(Date createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public HashConfigBuilder lastUpdatedTime(Date lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
            return this;
        }

        /**
         * Runs once Jackson has applied every key present; any field never set keeps its default
         * of 0, false or null.
         */
        public HashConfig build() {
            return new HashConfig(id, algorithm, saltForHash, divisor, isActive, createdTime, lastUpdatedTime);
        }
    }
}
