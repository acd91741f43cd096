/*
 * Converts between 1-based ordinals and names, degrees, shifts and feature values, using chains of
 * equality tests and switches. Ordinals start at 1, and minusOne turns 0 into an exception. Most
 * lookups throw NullPointerException (via throw null) for an ordinal outside their range, while a
 * few return a fallback instead. Two ordinal arrays are built lazily and cached, and callers
 * receive clones of them.
 */
package app.core;

import java.util.HashSet;
import java.util.Objects;

public class EnumTables
{
    public static int[] lookupTableA;
    public static int[] lookupTableB;
    public static int[] lookupTableLowerA;
    public static int[] lookupTableAa2;
    public static int[] lookupTableLowerB;
    public static int[] lookupTableDoubleB;
    public static int[] lookupTableLowerC;
    public static int[] lookupTableDoubleC;
    public static int[] lookupTableLowerD;
    public static int[] lookupTableDoubleD;
    public static int[] lookupTableLowerE;
    public static int[] featureIndexTable;
    public static int[] lookupTableLowerF;
    public static int[] lookupTableDoubleF;
    public static int[] lookupTableLowerG;
    public static int[] lookupTableDoubleG;
    public static int[] lookupTableLowerH;
    public static int[] lookupTableDoubleH;
    public static int[] lookupTableLowerI;
    public static int[] lookupTableDoubleI;
    public static int[] lookupTableLowerJ;
    public static int[] lookupTableDoubleJ;
    public static int[] lookupTableLowerK;
    public static int[] lookupTableDoubleK;
    public static int[] lookupTableLowerL;
    public static int[] lookupTableDoubleL;
    public static int[] lookupTableLowerM;
    public static int[] lookupTableDoubleM;
    public static int[] lookupTableLowerN;
    public static int[] lookupTableDoubleN;
    public static int[] lookupTableLowerO;
    public static int[] lookupTableDoubleO;
    public static int[] lookupTableLowerP;
    public static int[] lookupTableDoubleP;
    public static int[] lookupTableLowerQ;
    public static int[] lookupTableDoubleQ;
    public static int[] lookupTableLowerR;
    public static int[] lookupTableDoubleR;
    public static int[] lookupTableLowerS;
    public static int[] sourceIndexTable;
    public static int[] lookupTableDoubleS;
    public static int[] lookupTableLowerT;
    public static int[] lookupTableDoubleT;
    public static int[] lookupTableLowerU;
    public static int[] lookupTableDoubleU;
    public static int[] lookupTableLowerV;
    public static int[] lookupTableLowerW;
    public static int[] lookupTableDoubleW;
    public static int[] lookupTableLowerX;
    public static int[] lookupTableDoubleX;
    public static int[] lookupTableLowerY;
    public static int[] lookupTableDoubleY;
    public static int[] lookupTableLowerZ;
    public static int[] lookupTableDoubleZ;

    // -----------------------------------------------------------------------
    // Small helpers
    // -----------------------------------------------------------------------

    public static int resolveOffset(final int baseIndex) {
        final HashSet<LoggingOption> accountTable = SdkConfig.behaviors;
        com.facebook.internal.aa.e();
        return SdkConfig.requestCodeOffset + minusOne(baseIndex);
    }

    /**
     * Converts a 1-based ordinal to 0-based, for example 3 to 2. A 0 throws NullPointerException,
     * because throw null raises that exception.
     */
    public static int minusOne(final int configIndex) {
        if (configIndex == 0) {
            throw null;
        }
        return configIndex - 1;
    }

    // Fills the table with the values 1..size
    public static int[] createIndexTable(final int size) {
        final int[] table = new int[size];
        // The assignment table[i] = i + 1 also advances i, so each slot receives its 1-based
        // position. For size 3 this gives [1, 2, 3], and for size 0 it gives an empty array.
        for (int i = 0; i < size; i = (table[i] = i + 1)) {}
        return table;
    }

    // -----------------------------------------------------------------------
    // Lazy tables
    // -----------------------------------------------------------------------

    public static synchronized int[] getFeatureIndexTable() {
        if (EnumTables.featureIndexTable == null) {
            EnumTables.featureIndexTable = createIndexTable(16);
        }
        return EnumTables.featureIndexTable;
    }

    /**
     * Same lazy, synchronized caching as the feature table, here holding the two ordinals [1, 2].
     */
    public static synchronized int[] getSourceIndexTable() {
        if (sourceIndexTable == null) {
            sourceIndexTable = createIndexTable(2);
        }
        return sourceIndexTable;
    }

    /**
     * Returns a clone, so the caller can change its copy without altering the cached table.
     */
    public static int[] featureValues() {
        return getFeatureIndexTable().clone();
    }

    public static int[] sourcesValues() {
        return getSourceIndexTable().clone();
    }

    // -----------------------------------------------------------------------
    // Name parsing
    // -----------------------------------------------------------------------

    public static int actionTypeValueOf(final String name) {
        return parseActionType(name);
    }

    public static int mappingMethodValueOf(final String name) {
        return parseMappingMethod(name);
    }

    public static int compactionValueOf(final String name) {
        return parseCompaction(name);
    }

    public static int typeExpandValueOf(final String name) {
        return parseTypeExpand(name);
    }

    /**
     * Matches exact, case-sensitive names to 1-based ordinals, so "SELECTED" gives 2. A null name
     * throws NullPointerException with "Name is null", and any unmatched name throws
     * IllegalArgumentException that carries the name.
     */
    public static int parseActionType(final String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("CLICK")) {
            return 1;
        }
        if (name.equals("SELECTED")) {
            return 2;
        }
        if (!name.equals("TEXT_CHANGED")) {
            throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType."
                    .concat(name));
        }
        return 3;
    }

    /**
     * Gives "MANUAL" 1 and "INFERENCE" 2, with the same null and unknown-name handling as
     * parseActionType.
     */
    public static int parseMappingMethod(final String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("MANUAL")) {
            return 1;
        }
        if (!name.equals("INFERENCE")) {
            throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod."
                    .concat(name));
        }
        return 2;
    }

    /**
     * Gives "AUTO" 1, "TEXT" 2, "BYTE" 3 and "NUMERIC" 4. A null or unmatched name throws, as in
     * the other parsers.
     */
    public static int parseCompaction(final String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("AUTO")) {
            return 1;
        }
        if (name.equals("TEXT")) {
            return 2;
        }
        if (name.equals("BYTE")) {
            return 3;
        }
        if (!name.equals("NUMERIC")) {
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(name));
        }
        return 4;
    }

    /**
     * Gives the four expansion directions ordinals 1 to 4 in the order they are tested. Any other
     * name throws IllegalArgumentException.
     */
    public static int parseTypeExpand(final String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("TOP_TO_BOT")) {
            return 1;
        }
        if (name.equals("BOT_TO_TOP")) {
            return 2;
        }
        if (name.equals("RIGHT_TO_LEFT")) {
            return 3;
        }
        if (!name.equals("LEFT_TO_RIGHT")) {
            throw new IllegalArgumentException("No enum constant com.zendaren.master.mv.utils.TypeExpand.".concat(name));
        }
        return 4;
    }

    // -----------------------------------------------------------------------
    // Lookups
    // -----------------------------------------------------------------------

    public static int mapShiftToIndex(final int offset) {
        if (offset == -8) {
            return 1;
        }
        if (offset == 0) {
            return 2;
        }
        if (offset == 8) {
            return 3;
        }
        if (offset == 16) {
            return 4;
        }
        if (offset == 24) {
            return 5;
        }
        if (offset == 32) {
            return 6;
        }
        if (offset == 40) {
            return 7;
        }
        if (offset == 48) {
            return 8;
        }
        return 9;
    }

    /**
     * Scans ordinals 1..16 in order and returns the first whose getFeatureValue equals flag; for
     * example, 65792 gives 4. When nothing matches, it returns 1, the same result as a flag of -1.
     */
    public static int findFeatureByValue(final int flag) {
        final int[] table = getFeatureIndexTable().clone();
        for (int i = 0; i < 16; ++i) {
            final int cfg = table[i];
            if (getFeatureValue(cfg) == flag) {
                return cfg;
            }
        }
        return 1;
    }

    /**
     * Switches on the zero-based value, so ordinal 2 gives "CoreKit" and ordinal 16 gives
     * "PlacesKit". Ordinal 1 reaches case 0, which has no label, and so gets "unknown". Ordinal 0
     * throws from minusOne.
     */
    public static String getFeatureName(final int cfgIndex) {
        final String featureName;
        switch (minusOne(cfgIndex)) {
            case 1:  featureName = "CoreKit";                 break;
            case 2:  featureName = "AppEvents";               break;
            case 3:  featureName = "CodelessEvents";          break;
            case 4:  featureName = "RestrictiveDataFiltering";break;
            case 5:  featureName = "AAM";                     break;
            case 6:  featureName = "PrivacyProtection";       break;
            case 7:  featureName = "SuggestedEvents";         break;
            case 8:  featureName = "PIIFiltering";            break;
            case 9:  featureName = "EventDeactivation";       break;
            case 10: featureName = "Instrument";              break;
            case 11: featureName = "CrashReport";             break;
            case 12: featureName = "ErrorReport";             break;
            case 13: featureName = "LoginKit";                break;
            case 14: featureName = "ShareKit";                break;
            case 15: featureName = "PlacesKit";               break;
            default: featureName = "unknown";                 break;
        }
        return featureName;
    }

    /**
     * Ordinals 1, 2 and 3 give "CrashReport", "CrashShield" and "ThreadCheck". Any higher ordinal
     * gives "Unknown", and 0 throws.
     */
    public static String getCrashTypeName(final int type) {
        final String method;
        switch (minusOne(type)) {
            case 0:  method = "CrashReport";  break;
            case 1:  method = "CrashShield";  break;
            case 2:  method = "ThreadCheck";  break;
            default: method = "Unknown";      break;
        }
        return method;
    }

    /**
     * Only ordinals 1 to 6 have names; any other value throws NullPointerException.
     */
    public static String getFlushReasonName(final int reason) {
        final String reasonName;
        if      (reason == 1) reasonName = "EXPLICIT";
        else if (reason == 2) reasonName = "TIMER";
        else if (reason == 3) reasonName = "SESSION_CHANGE";
        else if (reason == 4) reasonName = "PERSISTED_EVENTS";
        else if (reason == 5) reasonName = "EVENT_THRESHOLD";
        else if (reason == 6) reasonName = "EAGER_FLUSHING_EVENT";
        else throw null;
        return reasonName;
    }

    /**
     * Ordinals 1 to 3 give 90, 180 and 270 degrees, and ordinals 4 to 6 give the same magnitudes
     * negated. For example, 5 gives -180, and anything outside 1 to 6 throws.
     */
    public static int getRotationDegrees(final int rotation) {
        final int degrees;
        if      (rotation == 1) degrees =  90;
        else if (rotation == 2) degrees = 180;
        else if (rotation == 3) degrees = 270;
        else if (rotation == 4) degrees = -90;
        else if (rotation == 5) degrees = -180;
        else if (rotation == 6) degrees = -270;
        else throw null;
        return degrees;
    }

    /**
     * Maps the 16 feature ordinals to fixed integers, for example 4 to 65792. findFeatureByValue
     * depends on this mapping to search in reverse. An ordinal outside 1 to 16 throws.
     */
    public static int getFeatureValue(final int cfgIndex) {
        final int cfgValue;
        if      (cfgIndex ==  1) cfgValue = -1;
        else if (cfgIndex ==  2) cfgValue = 0;
        else if (cfgIndex ==  3) cfgValue = 65536;
        else if (cfgIndex ==  4) cfgValue = 65792;
        else if (cfgIndex ==  5) cfgValue = 66048;
        else if (cfgIndex ==  6) cfgValue = 66304;
        else if (cfgIndex ==  7) cfgValue = 66560;
        else if (cfgIndex ==  8) cfgValue = 66561;
        else if (cfgIndex ==  9) cfgValue = 66562;
        else if (cfgIndex == 10) cfgValue = 66816;
        else if (cfgIndex == 11) cfgValue = 131072;
        else if (cfgIndex == 12) cfgValue = 131328;
        else if (cfgIndex == 13) cfgValue = 131584;
        else if (cfgIndex == 14) cfgValue = 16777216;
        else if (cfgIndex == 15) cfgValue = 33554432;
        else if (cfgIndex == 16) cfgValue = 50331648;
        else throw null;
        return cfgValue;
    }

    /**
     * Only ordinals 1 to 5 are defined: 1 to 3 return false, 4 and 5 return true, and any other
     * value throws.
     */
    public static boolean isFeatureEnabled(final int cfgIndex) {
        if (cfgIndex == 1) return false;
        if (cfgIndex == 2) return false;
        if (cfgIndex == 3) return false;
        if (cfgIndex == 4) return true;
        if (cfgIndex == 5) return true;
        throw null;
    }

    /**
     * Produces shift = (index - 2) * 8 for indexes 1 to 9, so 5 gives 24 and 9 gives 56. Any other
     * index throws.
     */
    public static int getShiftForIndex(final int index) {
        final int shift;
        if      (index == 1) shift = -8;
        else if (index == 2) shift = 0;
        else if (index == 3) shift = 8;
        else if (index == 4) shift = 16;
        else if (index == 5) shift = 24;
        else if (index == 6) shift = 32;
        else if (index == 7) shift = 40;
        else if (index == 8) shift = 48;
        else if (index == 9) shift = 56;
        else throw null;
        return shift;
    }
}
