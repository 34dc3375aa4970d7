/*
 * Builds hierarchical string keys by joining a shared prefix, a level segment and group/item
 * numbers. The Level1 and Level2 holders each derive their keys from the outer prefix when the
 * holder class is first initialized, and each key is computed once at that point. None of the
 * fields are final, so later reassignments do not flow into keys already built.
 */
package com.igexin.push.dimension;

public final class DimensionKeys {

    /**
     * Because this field is not final, the nested holders read its current value when they
     * initialize. Changing it before first use of Level1Keys or Level2Keys alters their keys;
     * changing it afterwards does not.
     */
    public static String dimensionPrefix = "dim-2-";

    public static final class Level1Keys {

        /**
         * Every Level1 key, for all groups 1 to 22, is built on this prefix, giving "dim-2-1-";
         * group1Key1 traces to "dim-2-1-" + "1-1" = "dim-2-1-1-1".
         */
        public static String group1Prefix = dimensionPrefix + "1-";
        public static String group1Key1 = group1Prefix + "1-1";
        public static String group1Key2 = group1Prefix + "1-2";
        public static String group1Key3 = group1Prefix + "1-3";
        public static String group1Key4 = group1Prefix + "1-4";

        /**
         * Group 2 shares the Level1 prefix, so group2Key1 is "dim-2-1-2-1".
         */
        public static String group2Key1 = group1Prefix + "2-1";
        public static String group2Key2 = group1Prefix + "2-2";
        public static String group2Key3 = group1Prefix + "2-3";
        public static String group2Key4 = group1Prefix + "2-4";

        public static String group3Key1 = group1Prefix + "3-1";

        public static String group4Key1 = group1Prefix + "4-1";

        public static String group5Key1 = group1Prefix + "5-1";

        public static String group6Key1 = group1Prefix + "6-1";
        public static String group6Key2 = group1Prefix + "6-2";
        public static String group6Key3 = group1Prefix + "6-3";
        public static String group6Key4 = group1Prefix + "6-4";

        public static String group7Key1 = group1Prefix + "7-1";

        public static String group8Key1 = group1Prefix + "8-1";

        public static String group9Key1 = group1Prefix + "9-1";

        /**
         * Group numbers are not padded, giving "dim-2-1-10-1"; a plain string-prefix match on
         * "dim-2-1-1" also matches this key.
         */
        public static String group10Key1 = group1Prefix + "10-1";

        public static String group11Key1 = group1Prefix + "11-1";

        public static String group12Key1 = group1Prefix + "12-1";

        public static String group13Key1 = group1Prefix + "13-1";

        public static String group14Key1 = group1Prefix + "14-1";

        public static String group15Key1 = group1Prefix + "15-1";

        public static String group16Key1 = group1Prefix + "16-1";
        public static String group16Key2 = group1Prefix + "16-2";

        public static String group17Key1 = group1Prefix + "17-1";
        public static String group17Key2 = group1Prefix + "17-2";

        public static String group18Key1 = group1Prefix + "18-1";
        public static String group18Key2 = group1Prefix + "18-2";
        public static String group18Key3 = group1Prefix + "18-3";

        public static String group19Key1 = group1Prefix + "19-1";

        public static String group20Key1 = group1Prefix + "20-1";

        public static String group21Key1 = group1Prefix + "21-1";
        public static String group21Key2 = group1Prefix + "21-2";
        public static String group21Key3 = group1Prefix + "21-3";
        public static String group21Key4 = group1Prefix + "21-4";

        public static String group22Key1 = group1Prefix + "22-1";
    }

    public static final class Level2Keys {
        /**
         * Level2 keys differ from Level1 only in the level segment, so group1Key1 here is
         * "dim-2-2-1-1".
         */
        public static String level2Prefix = dimensionPrefix + "2-";
        public static String group1Key1 = level2Prefix + "1-1";
        public static String group2Key1 = level2Prefix + "2-1";
        public static String group3Key1 = level2Prefix + "3-1";

    }
}
