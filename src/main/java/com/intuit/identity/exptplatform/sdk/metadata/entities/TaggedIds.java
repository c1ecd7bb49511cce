/*
 * Records one tagged-ID file: its id, name, file id and tag count, and whether it is an include or
 * an exclude list. It can be made with the constructor, with builder() or toBuilder(), or by
 * Jackson. Jackson routes same-named JSON keys to the builder, skips unknown keys and finishes
 * with build(). Null fields are left out of written JSON.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TaggedIds.TaggedIdsBuilder.class)
public class TaggedIds {
    private int id;
    private String fileName;
    /**
     * One of the two TagType constants, or null when the JSON has no tagType key.
     */
    private TagType tagType;
    private int fileId;
    /**
     * Primitive int, so an absent key reads as 0 and cannot be told apart from a real count of
     * zero.
     */
    private int numberOfTags;

    public TaggedIds(int id,
                     String fileName,
                     TagType tagType,
                     int fileId,
                     int numberOfTags) {
        this.id = id;
        this.fileName = fileName;
        this.tagType = tagType;
        this.fileId = fileId;
        this.numberOfTags = numberOfTags;
    }

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public TagType getTagType() {
        return tagType;
    }

    public int getFileId() {
        return fileId;
    }

    public int getNumberOfTags() {
        return numberOfTags;
    }

    public static TaggedIdsBuilder builder() {
        return new TaggedIdsBuilder();
    }

    /**
     * Copies all five fields into a new builder. A caller can, for example, change tagType to
     * EXCLUDELIST and build a second instance while this one keeps INCLUDELIST.
     */
    public TaggedIdsBuilder toBuilder() {
        return new TaggedIdsBuilder()
            .id(id)
            .fileName(fileName)
            .tagType(tagType)
            .fileId(fileId)
            .numberOfTags(numberOfTags);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class TaggedIdsBuilder {
        private int id;
        private String fileName;
        private TagType tagType;
        private int fileId;
        private int numberOfTags;

        protected TaggedIdsBuilder() {}

        public TaggedIdsBuilder id(int id) {
            this.id = id;
            return this;
        }

        public TaggedIdsBuilder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public TaggedIdsBuilder tagType(TagType tagType) {
            this.tagType = tagType;
            return this;
        }

        public TaggedIdsBuilder fileId(int fileId) {
            this.fileId = fileId;
            return this;
        }

        public TaggedIdsBuilder numberOfTags(int numberOfTags) {
            this.numberOfTags = numberOfTags;
            return this;
        }

        public TaggedIds build() {
            return new TaggedIds(id, fileName, tagType, fileId, numberOfTags);
        }
    }
}
