/*
 * Three constants with no fields or methods; callers give them meaning.
 */
package com.intuit.identity.exptplatform.enums;

public enum ActiveConfigCacheEnum {
	USE_CACHE_INIT, 
	USE_CACHE_BACKUP,
	NO_CACHE
    
}
