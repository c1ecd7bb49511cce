package org.robolectric.res.android;

// The host's part (Robolectric 4.18.1, org.robolectric:resources): its DynamicRefTable, the same class with one
// change. The original stores each package id of a table's library entries as a signed byte and indexes its lookup
// table with it, so a Play feature split (package id 0x80, which aapt2 names in a library entry of the split) makes
// addMapping index the table at -128 (ArrayIndexOutOfBoundsException under AssetManager.addAssetPath), and a
// resource id 0x80xxxxxx, whose package Res_GETPACKAGE reads with a signed shift, does the same in lookupResourceId.
// Here the package id is taken as an unsigned byte (`& 0xff`), as the platform's C++ does (uint8_t). The test
// classes come before the Robolectric jar on the test class path, so this copy is the one loaded.

import static org.robolectric.res.android.Errors.BAD_TYPE;
import static org.robolectric.res.android.Errors.NO_ERROR;
import static org.robolectric.res.android.Errors.UNKNOWN_ERROR;
import static org.robolectric.res.android.ResTable.APP_PACKAGE_ID;
import static org.robolectric.res.android.ResTable.Res_GETPACKAGE;
import static org.robolectric.res.android.ResTable.SYS_PACKAGE_ID;
import static org.robolectric.res.android.Util.ALOGW;
import static org.robolectric.res.android.Util.dtohl;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.robolectric.res.android.ResourceTypes.ResTable_lib_entry;
import org.robolectric.res.android.ResourceTypes.ResTable_lib_header;
import org.robolectric.res.android.ResourceTypes.Res_value;

/**
 * Holds the shared library ID table. Shared libraries are assigned package IDs at build time, but they may be
 * loaded in a different order, so we need to maintain a mapping of build-time package ID to run-time assigned
 * package ID.
 *
 * <p>Dynamic references are not currently supported in overlays. Only the base package may have dynamic
 * references.
 */
public class DynamicRefTable {

  final byte mAssignedPackageId;
  final byte[] mLookupTable = new byte[256];
  final Map<String, Byte> mEntries = new HashMap<>();
  boolean mAppAsLib;
  // Maps staged resource IDs to finalized resource IDs.
  final Map<Integer, Integer> mAliasId = new HashMap<>();

  DynamicRefTable(byte packageId, boolean appAsLib) {
    this.mAssignedPackageId = packageId;
    this.mAppAsLib = appAsLib;

    // Reserved package ids
    mLookupTable[APP_PACKAGE_ID] = APP_PACKAGE_ID;
    mLookupTable[SYS_PACKAGE_ID] = SYS_PACKAGE_ID;
  }

  // Loads an unmapped reference table from the package.
  int load(ResTable_lib_header header) {
    final int entryCount = dtohl(header.count);
    final int sizeOfEntries = ResTable_lib_entry.SIZEOF * entryCount;
    final int expectedSize = dtohl(header.header.size) - dtohl(header.header.headerSize);
    if (sizeOfEntries > expectedSize) {
      ALOGW(
          "ResTable_lib_header size %d is too small to fit %d entries (x %d).",
          expectedSize, entryCount, ResTable_lib_entry.SIZEOF);
      return UNKNOWN_ERROR;
    }

    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
      int entryOffset =
          header.myOffset() + header.header.headerSize + entryIndex * ResTable_lib_entry.SIZEOF;
      ResTable_lib_entry entry = new ResTable_lib_entry(header.myBuf(), entryOffset);
      int packageId = dtohl(entry.packageId);
      String packageName =
          Util.ReadUtf16StringFromDevice(entry.packageName, entry.packageName.length);

      if (packageId >= 256) {
        ALOGW("Bad package id 0x%08x", packageId);
        return UNKNOWN_ERROR;
      }
      mEntries.put(packageName, (byte) packageId);
    }
    return NO_ERROR;
  }

  // Adds mappings from the other DynamicRefTable
  int addMappings(final DynamicRefTable other) {
    if (mAssignedPackageId != other.mAssignedPackageId) {
      return UNKNOWN_ERROR;
    }

    for (Map.Entry<String, Byte> otherEntry : other.mEntries.entrySet()) {
      String key = otherEntry.getKey();
      Byte curValue = mEntries.get(key);
      if (curValue == null) {
        mEntries.put(key, otherEntry.getValue());
      } else {
        if (!Objects.equals(otherEntry.getValue(), curValue)) {
          return UNKNOWN_ERROR;
        }
      }
    }

    // Merge the lookup table. No entry can conflict
    // (value of 0 means not set).
    for (int i = 0; i < 256; i++) {
      if (mLookupTable[i] != other.mLookupTable[i]) {
        if (mLookupTable[i] == 0) {
          mLookupTable[i] = other.mLookupTable[i];
        } else if (other.mLookupTable[i] != 0) {
          return UNKNOWN_ERROR;
        }
      }
    }
    return NO_ERROR;
  }

  // Creates a mapping from build-time package ID to run-time package ID for
  // the given package.
  int addMapping(final String packageName, byte packageId) {
    Byte index = mEntries.get(packageName);
    if (index == null) {
      return UNKNOWN_ERROR;
    }
    mLookupTable[index & 0xff] = packageId;
    return NO_ERROR;
  }

  void addAlias(int stagedId, int finalizedId) {
    mAliasId.put(stagedId, finalizedId);
  }

  // Performs the actual conversion of build-time resource ID to run-time
  // resource ID.
  int lookupResourceId(Ref<Integer> resId) {
    int res = resId.get();
    int packageId = (Res_GETPACKAGE(res) + 1) & 0xff;

    if (!mAliasId.isEmpty()) {
      res = mAliasId.getOrDefault(res, res);
    }

    if (packageId == SYS_PACKAGE_ID || (packageId == APP_PACKAGE_ID && !mAppAsLib)) {
      // No lookup needs to be done, app and framework package IDs are absolute.
      resId.set(res);
      return NO_ERROR;
    }

    if (packageId == 0 || (packageId == APP_PACKAGE_ID && mAppAsLib)) {
      // The package ID is 0x00. That means that a shared library is accessing
      // its own local resource.
      // Or if app resource is loaded as shared library, the resource which has
      // app package Id is local resources.
      // so we fix up those resources with the calling package ID.
      resId.set((0xFFFFFF & resId.get()) | (((int) mAssignedPackageId) << 24));
      return NO_ERROR;
    }

    // Do a proper lookup.
    byte translatedId = mLookupTable[packageId];
    if (translatedId == 0) {
      ALOGW(
          "DynamicRefTable(0x%02x): No mapping for build-time package ID 0x%02x.",
          mAssignedPackageId, packageId);
      for (int i = 0; i < 256; i++) {
        if (mLookupTable[i] != 0) {
          ALOGW("e[0x%02x] . 0x%02x", i, mLookupTable[i]);
        }
      }
      return UNKNOWN_ERROR;
    }

    resId.set((res & 0x00ffffff) | (((int) translatedId) << 24));
    return NO_ERROR;
  }

  int lookupResourceValue(Ref<Res_value> value) {
    byte resolvedType = DataType.REFERENCE.code();
    Res_value inValue = value.get();

    DataType dataType;
    try {
      dataType = DataType.fromCode(inValue.dataType);
    } catch (IllegalArgumentException e) {
      return BAD_TYPE;
    }

    switch (dataType) {
      case ATTRIBUTE:
        resolvedType = DataType.ATTRIBUTE.code();
        // fallthrough
      case REFERENCE:
        if (!mAppAsLib) {
          return NO_ERROR;
        }

        // If the package is loaded as shared library, the resource reference
        // also need to be fixed.
        break;
      case DYNAMIC_ATTRIBUTE:
        resolvedType = DataType.ATTRIBUTE.code();
        // fallthrough
      case DYNAMIC_REFERENCE:
        break;
      default:
        return NO_ERROR;
    }

    final Ref<Integer> resIdRef = new Ref<>(inValue.data);
    int err = lookupResourceId(resIdRef);
    value.set(inValue.withData(resIdRef.get()));
    if (err != NO_ERROR) {
      return err;
    }

    value.set(new Res_value(resolvedType, resIdRef.get()));
    return NO_ERROR;
  }

  public Map<String, Byte> entries() {
    return mEntries;
  }
}
