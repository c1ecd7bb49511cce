/*
 * Gson data holder describing the PNG format a transaction confirmation display accepts: size, bit
 * depth, color type, compression, filter, interlace and optional palette.
 */
package com.dorrotro.android.client.asm.api.uaf.json;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * PNG characteristics of a transaction confirmation display (FIDO UAF ASM API).
 */
public class DisplayPNGCharacteristicsDescriptor {

    /** One palette entry. */
    public static class RgbPaletteEntry {
        /**
         * Each component is a short because Java's byte is signed and cannot hold 128 to 255.
         */
        @Expose
        public short r;
        @Expose
        public short g;
        @Expose
        public short b;
    }

    /**
     * Width and height are long so that unsigned 32-bit values fit.
     */
    @Expose
    public long width;
    @Expose
    public long height;
    @Expose
    public byte bitDepth;
    @Expose
    public byte colorType;
    @Expose
    public byte compression;
    @Expose
    public byte filter;
    @Expose
    public byte interlace;
    @Expose
    public List<RgbPaletteEntry> plte;
}
