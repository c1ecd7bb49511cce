package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.exceptions.RunLengthEncodingException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TrafficManager.TrafficManagerBuilder.class)
public class TrafficManager implements Cloneable, Serializable  {

  /**
   * On deserialization, a first list element at or above this value marks
   * a run length encoded list; otherwise the list holds one treatment per cell.
   */
  static public int ENCODING_SIGNATURE = 20200000;

  // run length encoding version
  static public int ENCODING_VERSION = 3;

  private static final long serialVersionUID = 867230562320592425L;

  /**
   * Derived from cellsToTreatmentList by setCellsToTreatmentList; it maps cell index to treatment.
   */
  private Map<Integer, Integer> cellToTreatmentMap;

  private int experimentId;

  private int id;

  /**
   * Holds the list as given (encoded or plain). toBuilder and equals rely on it.
   */
  private List<Integer> cellsToTreatmentList;

  private TrafficManager(int id, List<Integer> inputList, int expId) {
    super();

    this.experimentId = expId;
    this.id = id;
    // Null input throws NullPointerException here, so build() without a list fails.
    setCellsToTreatmentList(inputList);
  }

  public void setCellsToTreatmentList(@Nonnull List<Integer> inputList) {

    Objects.requireNonNull(inputList);

    if (inputList.isEmpty()) {
      // no cells: empty list and map
      this.cellsToTreatmentList = Collections.emptyList();
      // Both views become immutable empties; getAssignment then returns -1 for every index.
      this.cellToTreatmentMap = Collections.emptyMap();
      return;
    }

    // keep the list as given
    this.cellsToTreatmentList = inputList;

    // Only the first element decides the format. Example: [20200003, 3, 1, 2, 0] is encoded, while
    // [1, 1, 0] maps cells 0..2 directly.
    if (inputList.get(0) >= ENCODING_SIGNATURE) {
      // handle the encoded case

      setCellsToTreatmentListWithRunlengthEncoding(inputList);
    } else {
      // plain list: index is the cell, value is the treatment

      int indexNow = 0;
      // A fresh map per call, so a new list fully replaces the old assignments.
      this.cellToTreatmentMap = new HashMap<>();
      for (int value : inputList) {
        this.cellToTreatmentMap.put( indexNow, value);
        indexNow++;
      }
    }
  }

  public List<Integer> getCellsToTreatmentList() {
    return this.cellsToTreatmentList;
  }

  public Map<Integer, Integer> getCellToTreatmentMap() {
    return this.cellToTreatmentMap;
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
   * @return the experimentId
   */
  public int getExperimentId() {
    return experimentId;
  }

  /**
   * @param experimentId the experimentId to set
   */
  public void setExperimentId(int experimentId) {
    this.experimentId = experimentId;
  }

  private void setCellsToTreatmentListWithRunlengthEncoding(List<Integer> runlengthEncodedList) {

    // keep the encoded list
    this.cellsToTreatmentList = runlengthEncodedList;

    // also decode it to get ready for assignments
    List<Integer> inputList = decode(runlengthEncodedList);
    // init the map
    int indexNow = 0;
    // Example: [20200003, 3, 1, 2, 0] decodes to [1, 1, 1, 0, 0], giving {0=1, 1=1, 2=1, 3=0,
    // 4=0}.
    this.cellToTreatmentMap = new HashMap<>();
    for (int value : inputList) {
      this.cellToTreatmentMap.put( indexNow, value);
      indexNow++;
    }
  }

  /**
   *
   * @return {@linkplain TrafficManagerBuilder}
   */
  public static TrafficManagerBuilder builder() {
    return new TrafficManagerBuilder();
  }

  /**
   *
   * @return {@linkplain TrafficManagerBuilder}
   */
  public TrafficManagerBuilder toBuilder() {
    // Passing the stored list back through build() re-decodes it, so the copy gets an equal map.
    return new TrafficManagerBuilder()
        .id(this.id)
        .cellsToTreatmentList(this.cellsToTreatmentList) // pick up the encoded list, not the decoded map
        .experimentId(this.experimentId);
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TrafficManager)) return false;
    TrafficManager that = (TrafficManager) o;
    // Compares both the list and the map; the map is derived from the list, so the list decides
    // equality.
    return getId() == that.getId() &&
        getExperimentId() == that.getExperimentId() &&
        Objects.equals(getCellToTreatmentMap(), that.getCellToTreatmentMap()) &&
        Objects.equals(getCellsToTreatmentList(), that.getCellsToTreatmentList());
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    return Objects.hash(getId(), getCellToTreatmentMap(), getCellsToTreatmentList(), getExperimentId());
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return "TrafficManager("
        + "id=" + getId()
        + ", cellToTreatmentMap=" + getCellToTreatmentMap()
        + ", cellsToTreatmentList=" + getCellsToTreatmentList()
        + ", experimentId=" + getExperimentId()
        + ")";
  }

  /**
   * For a given index, return the assignment to treatment
   * @param index the index in the TM cell list
   * @return cell assignment, or -1 if none
   */
  public int getAssignment(int index) {
    // Indexes outside the decoded range, including negatives, have no entry and yield -1.
    Integer cellAssignment = cellToTreatmentMap.get(index);
    return (cellAssignment == null) ? -1 : cellAssignment;
  }

  /**
   * Self-contained local method to decode run length.
   * @param input run length encoded cell values
   * @return decoded list of cell values
   */
  private static List<Integer> decode(List<Integer> input) {

    // After the signature, the list holds (count, value) pairs, so valid sizes are odd: 1, 3, 5,
    // and so on.
    int inputSize = input.size();
    List<Integer> inputList = new ArrayList<Integer>(inputSize);

    // Check prerequisites for run length encoding format
    // - Encoding is made of (count, value) pairs
    // - First slot is the encoding signature, so for size n
    //     (n - 1) should be even
    boolean encodingPrerequisitesPassed = true;
    // Example: size 5 passes ((5-1) % 2 == 0); size 4 fails. Size 1 (signature only) passes and
    // decodes to an empty list.
    if ( ((input.size() - 1) % 2) != 0 ) encodingPrerequisitesPassed = false;

    if (encodingPrerequisitesPassed) {
      // Skip index 0 - it holds the encoding signature
      for(int i = 1; i < (inputSize - 1); i=i+2) {

        // A negative count makes Collections.nCopies throw IllegalArgumentException; a count of 0
        // adds nothing.
        inputList.addAll(Collections.nCopies( input.get(i), input.get(i + 1)));

      }
    } else {
      throw new RunLengthEncodingException("Run length encoding error detected. Input is not of "
      + "even " + "length. input is: " + input + " size is: " + input.size());
    }

    return inputList;
  }

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TrafficManagerBuilder {

    private int id;
    private List<Integer> cellsToTreatmentList;
    private int experimentId;

    protected TrafficManagerBuilder() {
    }

    /**
     * @param id the id to set
     * @return {@linkplain TrafficManagerBuilder}
     */
    public TrafficManagerBuilder id(int id) {
      this.id = id;

      return this;
    }

    /**
     * @param runlengthEncodedList the cellsToTreatment list to set
     * @return {@linkplain TrafficManagerBuilder}
     */
    public TrafficManagerBuilder cellsToTreatmentList(List<Integer> runlengthEncodedList) {

      // Null is rejected here, before build().
      Objects.requireNonNull(runlengthEncodedList);
      this.cellsToTreatmentList = runlengthEncodedList;

      return this;
    }

    /**
     * @param experimentId the experimentId to set
     * @return {@linkplain TrafficManagerBuilder}
     */
    public TrafficManagerBuilder experimentId(int experimentId) {
      this.experimentId = experimentId;
      return this;
    }

    /**
     * Builds an instance of the {@linkplain TrafficManager} class
     *
     * @return {@linkplain TrafficManager}
     */
    public TrafficManager build() {
      // Decoding and validation happen in the constructor, so a bad encoded list fails at build
      // time.
      return new TrafficManager(this.id, this.cellsToTreatmentList, this.experimentId);
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      return "TrafficManager.TrafficManagerBuilder(" +
          "id=" + this.id +
          ", cellsToTreatmentList=" + this.cellsToTreatmentList +
          ", experimentId=" + this.experimentId + ")";
    }
  }
}
