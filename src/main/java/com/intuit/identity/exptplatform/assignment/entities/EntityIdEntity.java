/*
 * Immutable entity identifier holding an id and a namespace ns, which getEntityDescription
 * returns. The constructor is private, so instances come only from Builder, used both by code and
 * by Jackson when reading the id and ns keys.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonDeserialize(builder = EntityIdEntity.Builder.class)
public class EntityIdEntity implements EntityID {

	String id;
	String ns;

	@Override
	public String getEntityDescription() {
		return ns;
	}

	@Override
	public String getID() {
		return this.id;
	}

	private EntityIdEntity(@JsonProperty("id") String id, @JsonProperty("ns") String ns) {
		this.id = id;
		this.ns = ns;
	}

	@JsonPOJOBuilder
	public static class Builder {

		String id;
		String ns;

		public Builder withNs(String ns) {
			this.ns = ns;
			return this;
		}

		public Builder withId(String id) {
			this.id = id;
			return this;
		}

		public EntityID build() {
			return new EntityIdEntity(id, ns);
		}
	}
}
