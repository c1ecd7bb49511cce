package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.enums.Divisor;
import com.intuit.identity.exptplatform.assignment.enums.HashingAlgorithm;
import com.intuit.identity.exptplatform.assignment.enums.HashingSalt;

import java.util.Objects;

/**
 * This class is the HashConfig for a {@link Experiment}
 * A given {@linkplain Experiment} can use any of {@link HashingAlgorithm} &amp; {@link HashingSalt} combinations 
 */
@JsonDeserialize(builder = HashConfig.HashConfigBuilder.class)
public class HashConfig {

	/**
	 * Identity field, used together with businessUnit by equals.
	 */
	private int id;
	
	private HashingAlgorithm algorithm;
	
	private HashingSalt saltForHash;
	
	private Divisor divisor;
	
	private String businessUnit;
	
	/**
	 * Constructor for the {@linkplain HashConfig} class
	 * @param id Id of the {@linkplain HashConfig}
	 * @param algorithm Hashing algorithm ot be used for experiment, see {@link HashingAlgorithm}
	 * @param saltForHash Hashing salt to be used for experiment, see {@link HashingSalt}
	 * @param divisor Divisor/hash bucket values. see {@link Divisor}
	 * @param businessUnit The business unit the hash config belongs to
	 */
	public HashConfig(int id, HashingAlgorithm algorithm, HashingSalt saltForHash, Divisor divisor, String businessUnit) {
		super();
		this.id = id;
		// Algorithm, salt and business unit are required here and in their setters; divisor may be
		// null.
		this.algorithm = Objects.requireNonNull(algorithm, "'algorithm' cannot be null");
		this.saltForHash = Objects.requireNonNull(saltForHash, "'saltForHash' cannot be null");
		// Divisor is the one field taken without a null check, so callers must handle a null
		// divisor.
		this.divisor = divisor;
		// Non-null is needed because hashCode dereferences businessUnit without a guard.
		this.businessUnit = Objects.requireNonNull(businessUnit, "'businessUnit' cannot be null");
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the algorithm
	 */
	public HashingAlgorithm getAlgorithm() {
		return algorithm;
	}

	/**
	 * @param algorithm the algorithm to set
	 */
	public void setAlgorithm(HashingAlgorithm algorithm) {
		this.algorithm = Objects.requireNonNull(algorithm);
	}

	/**
	 * @return the saltForHash
	 */
	public HashingSalt getSaltForHash() {
		return saltForHash;
	}

	/**
	 * @param saltForHash the saltForHash to set
	 */
	public void setSaltForHash(HashingSalt saltForHash) {
		this.saltForHash = Objects.requireNonNull(saltForHash);
	}

	/**
	 * @return the divisor
	 */
	public Divisor getDivisor() {
		return divisor;
	}

	/**
	 * @param divisor the divisor to set
	 */
	public void setDivisor(Divisor divisor) {
		// Null is accepted here, as in the constructor.
		this.divisor = divisor;
	}

	public String getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = Objects.requireNonNull(businessUnit);
	}

	/**
	 * Returns a builder for the {@linkplain HashConfig} class
	 * @return {@linkplain HashConfigBuilder}
	 */
	public static HashConfigBuilder builder() {
		return new HashConfigBuilder();
	}
	
	/**
	 * Converts an instance to a builder for the {@linkplain HashConfig} class
	 * @return {@linkplain HashConfigBuilder}
	 */
	public HashConfigBuilder toBuilder() {
		return new HashConfigBuilder()
				.id(this.id)
				.algorithm(this.algorithm)
				.saltForHash(this.saltForHash)
				.divisor(this.divisor)
				.businessUnit(this.businessUnit);
	}
	
	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {		
		// Hashes only businessUnit, a subset of the fields equals compares (businessUnit and id).
		// Equal objects therefore always get equal hashes. Configs of one business unit share a
		// hash bucket.
		return this.businessUnit.hashCode();
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality rests on businessUnit and id only: configs that differ in algorithm, salt or
		// divisor but share those two are equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance is never equal to a HashConfig.
		if (getClass() != obj.getClass())
			return false;
		HashConfig other = (HashConfig) obj;
		if (this.businessUnit == null) {
			if (other.businessUnit != null)
				return false;
		} else if (!this.businessUnit.equals(other.businessUnit))
			return false;
		if (id != other.id)
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints only the id, even though equality also depends on businessUnit.
		return "HashConfig [id=" + this.id + "]";
	}

	/**
	 * Jackson calls the builder methods by bare property name (no "with" prefix) and drops unknown
	 * JSON fields instead of failing.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class HashConfigBuilder{
		
		private int id;
		private HashingAlgorithm algorithm;
		private HashingSalt saltForHash;
		private Divisor divisor;
		private String businessUnit;

		/**
		 * Instances come from HashConfig.builder(), toBuilder(), or Jackson.
		 */
		protected HashConfigBuilder() {
			
		}

		/**
		 * 
		 * @param id the id to set
		 * @return {@linkplain HashConfigBuilder}
		 */
		public HashConfigBuilder id(int id) {
			this.id  = id;			
			return this;
		}

		/**
		 * 
		 * @param algorithm the algorithm to set
		 * @return {@linkplain HashConfigBuilder}
		 */
		public HashConfigBuilder algorithm(HashingAlgorithm algorithm) {
			this.algorithm = algorithm;
			return this;
		}

		/**
		 * 
		 * @param saltForHash the saltForHash to set
		 * @return {@linkplain HashConfigBuilder}
		 */
		public HashConfigBuilder saltForHash(HashingSalt saltForHash) {
			this.saltForHash = saltForHash;
			return this;
		}
		
		/**
		 * 
		 * @param divisor the divisor to set
		 * @return {@linkplain HashConfigBuilder}
		 */
		public HashConfigBuilder divisor(Divisor divisor) {
			this.divisor = divisor;
			return this;
		}

		/**
		 * 
		 * @param businessUnit the businessUnit to set
		 * @return {@linkplain HashConfigBuilder}
		 */
		public HashConfigBuilder businessUnit(String businessUnit) {
			this.businessUnit = businessUnit;
			return this;
		}

		/**
		 * Builds an instance of the {@linkplain HashConfig} class
		 * @return {@linkplain HashConfig}
		 */
		public HashConfig build() {
			// The null checks run here, at build time, not in the builder setters. A missing
			// algorithm, salt or business unit in JSON fails only when the object is built.
			HashConfig hashConfig = new HashConfig(this.id, this.algorithm, this.saltForHash, this.divisor, this.businessUnit);			
			return hashConfig;
		}

		/**
		 * {@inheritDoc}
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "HashConfig.HashConfigBuilder(id=" + this.id + ", algorithm=" + this.algorithm + ", saltForHash=" + this.saltForHash 
					+ ", divisor=" + this.divisor + ", businessUnit=" + this.businessUnit + ")";
		}
	}	
}
