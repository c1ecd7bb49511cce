package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Objects;

/**
 * JSON is read through the builder, so the constructor's non-null check on rules also applies to
 * deserialized input.
 */
@JsonDeserialize(builder = SegmentationProfile.SegmentationProfileBuilder.class)
public class SegmentationProfile {

	private int id;
	private String rules;	
	
	public SegmentationProfile(int id, String rules){
		
		this.id = id;
		// Rules must be non-null, which build() enforces for builder and JSON input.
		this.rules = Objects.requireNonNull(rules);
		
	}

	/**
	 * 
	 * @return id of {@link SegmentationProfile}
	 */
	public int getId() {
		return id;
	}

	/**
	 * 
	 * @param id of {@link SegmentationProfile} to set
	 */
	public void setId(int id) {
		this.id = id;
	}


	/**
	 * 
	 * @return rules of {@link SegmentationProfile}
	 */
	public String getRules() {
		return rules;
	}

	/**
	 * 
	 * @param rules of {@link SegmentationProfile} to set
	 */
	public void setRules(String rules) {
		this.rules = Objects.requireNonNull(rules);
	}
	
	/**
	 * 
	 * @return {@link SegmentationProfileBuilder}
	 */
	public static SegmentationProfileBuilder builder(){
		return new SegmentationProfileBuilder();
	}
	
	/**
	 * 
	 * @return {@link SegmentationProfileBuilder}
	 */
	public SegmentationProfileBuilder toBuilder(){
		return new SegmentationProfileBuilder()
				.id(this.id)
				.rules(this.rules);
	}
	
	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses instanceof, so subclass instances can compare equal. This differs from HashConfig's
		// exact class check.
		if (!(o instanceof SegmentationProfile)) return false;
		SegmentationProfile that = (SegmentationProfile) o;
		// Compares both id and rules; hashCode below uses the same two fields, keeping the two
		// consistent.
		return getId() == that.getId() &&
				Objects.equals(getRules(), that.getRules());
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getId(), getRules());
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SegmentationProfile{" +
				"id=" + id +
				", rules='" + rules + '\'' +
				'}';
	}

	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class SegmentationProfileBuilder{
		private int id;
		private String rules;
		
		protected SegmentationProfileBuilder(){}
		
		/**
		 * 
		 * @param id of {@link SegmentationProfileBuilder} to set
		 * @return {@linkplain SegmentationProfileBuilder}
		 */
		public SegmentationProfileBuilder id(int id){
			this.id = id;
			return this;
		}
		
		/**
		 * 
		 * @param rules of {@link SegmentationProfileBuilder} to set
		 * @return {@linkplain SegmentationProfileBuilder}
		 */
		public SegmentationProfileBuilder rules(String rules){
			// Null is not rejected here; it fails later in build().
			this.rules = rules;
			return this;
		}	
		
		/**
		 * Builds an instance of {@link SegmentationProfile}
		 * @return {@linkplain SegmentationProfile}
		 */
		public SegmentationProfile build(){
			return new SegmentationProfile(this.id, this.rules);
		}
		
		/**
		 * {@inheritDoc}
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "SegmentationProfile.SegmentationProfileBuilder(id=" + this.id + ", rules=" + this.rules+ ")";
		}
	}
	
}
