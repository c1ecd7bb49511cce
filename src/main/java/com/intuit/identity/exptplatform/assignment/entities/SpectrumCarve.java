package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Objects;

/**
 * reservedBits is never read from JSON. The builder rebuilds it from reservedCells, so the two
 * stay in step after deserialization.
 */
@JsonIgnoreProperties("reservedBits")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = SpectrumCarve.SpectrumCarveBuilder.class)
public class SpectrumCarve implements Serializable {

	private static final long serialVersionUID = 5424277932010656518L;

	private int id;

	/**
	 * Packed bit words: cell n is bit (n % 64) of element n / 64, the layout BitSet.valueOf reads.
	 * Example: {5L} carves cells 0 and 2.
	 */
	private long[] reservedCells;

  // Bit view of the reserved cells, used for cell lookups at run time.
	@JsonIgnore
	private BitSet reservedBits;

	private SpectrumCarve(int id, long[] reservedCells, BitSet reservedBits) {
		super();
		this.id = id;
		this.reservedCells = Objects.requireNonNull(reservedCells, "'reservedCells' cannot be null");
		// Unlike reservedCells, reservedBits may be null, e.g. if reservedBits(null) is called
		// after reservedCells.
		this.reservedBits = reservedBits;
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
	 * @return the reservedCells
	 */
	public long[] getReservedCells() {
		return reservedCells;
	}

	/**
	 * @param reservedCells the reservedCells to set
	 */
	public void setReservedCells(long[] reservedCells) {
		// The array is replaced and reservedBits is rebuilt from it, so lookups use the new cells.
		this.reservedCells = Objects.requireNonNull(reservedCells);
		this.reservedBits = BitSet.valueOf(this.reservedCells);
	}

	/**
	 * @return the reservedBits
	 */
	public BitSet getReservedBits() {
		return reservedBits;
	}

	/**
	 * @param reservedBits the reservedBits to set
	 */
	public void setReservedBits(BitSet reservedBits) {
		this.reservedBits = reservedBits;
	}

  /**
   * Given an index for a domain cell, checks that the cell is carved in the spectrum carve
   * @param cell cell index
	 * @return true if id is carved, false otherwise
   */
	public boolean isCellIncludedInSpectrumCarve(final int cell) {
		// A cell past the highest set bit returns false, because BitSet.get does not throw on
		// large indexes. A negative cell throws IndexOutOfBoundsException.
		return this.reservedBits.get(cell);
	}

	/**
	 *
	 * @return {@linkplain SpectrumCarveBuilder}
	 */
	public static SpectrumCarveBuilder builder() {
		return new SpectrumCarveBuilder();
	}

	/**
	 *
	 * @return {@linkplain SpectrumCarveBuilder}
	 */
	public SpectrumCarveBuilder toBuilder() {
		// reservedBits is set after reservedCells, so the copy reuses this instance's BitSet
		// instead of the one rebuilt from the array.
		return new SpectrumCarveBuilder()
		    .id (this.id)
		    .reservedCells(this.reservedCells)
	      .reservedBits(this.reservedBits);
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SpectrumCarve)) return false;
		SpectrumCarve that = (SpectrumCarve) o;
		return getId() == that.getId() &&
				Arrays.equals(getReservedCells(), that.getReservedCells()) &&
        Objects.equals(getReservedBits(), that.getReservedBits());
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 0;
		// Mixes id and reservedBits first, then folds in the array content hash, matching the
		// fields equals compares.
		result = prime * result + Objects.hash(getId(), getReservedBits());
		result = prime * result + Arrays.hashCode(getReservedCells());

		return result;
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SpectrumCarve [id=" + id + "]";
	}

	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class SpectrumCarveBuilder {

		private int id;
		private long[] reservedCells;
		private BitSet reservedBits;

		/**
		 *
		 * @param reservedCells the reservedCells to set
		 * @return {@linkplain SpectrumCarveBuilder}
		 */
		public SpectrumCarveBuilder reservedCells(long[] reservedCells) {
			// The array is rejected here and again in the constructor, so a carve is never built
			// without cells.
			Objects.requireNonNull(reservedCells, "reservedCells");
      this.reservedCells = reservedCells;
      // Derives the bit view from the array. A later reservedBits(...) call overrides it, so call
      // order decides which view lookups use.
      this.reservedBits = BitSet.valueOf(reservedCells);
			return this;
		}

		SpectrumCarveBuilder() {
		}

		/**
		 *
		 * @param id the id to set
		 * @return {@linkplain SpectrumCarveBuilder}
		 */
		public SpectrumCarveBuilder id(int id) {
			this.id = id;
			return this;
		}

		/**
		 *
		 * @param reservedBits the reservedBits to set
		 * @return {@linkplain SpectrumCarveBuilder}
		 */
		public SpectrumCarveBuilder reservedBits(BitSet reservedBits) {
			this.reservedBits = reservedBits;
			return this;
		}


		/**
		 * Builds an instance of the {@linkplain SpectrumCarve} class
		 * @return {@linkplain SpectrumCarve}
		 */
		public SpectrumCarve build() {
			return new SpectrumCarve(this.id, this.reservedCells, this.reservedBits);
		}

		/**
		 * {@inheritDoc}
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "SpectrumCarve.SpectrumCarveBuilder(id=" + this.id + ", reservedCells=" + Arrays.toString(this.reservedCells)
					+ ", reservedBits=" + this.reservedBits + ")";
		}
	}

}
