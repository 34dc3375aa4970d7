/*
 * Declares five fixed public int arrays of one, two or five entries; final binds only each array
 * reference, so the entries themselves can still be reassigned.
 */
package cn.gov.cynera.sh.maritimemanager;

// Groups of attribute resource ids.
public final class AttrIdGroups {
    public static final int[] pairAttrIds = {2130968765, 2130968766};
    public static final int[] quintAttrIds = {2130969520, 2130969522, 2130969523, 2130969524, 2130969525};
    public static final int[] soloAttrIds = {2130969235};
    public static final int[] singleAttrIds = {2130969620};
    public static final int[] secondQuintAttrIds = {2130969038, 2130969069, 2130969528, 2130969615, 2130969655};
}
