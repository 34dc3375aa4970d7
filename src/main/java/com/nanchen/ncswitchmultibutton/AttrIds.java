/*
 * Collects ten custom attribute resource ids from R.attr into one shared array, kept in the order
 * written here.
 */
package com.nanchen.ncswitchmultibutton;

public final class AttrIds {
    public static final int[] attributeIds = {R.attr.comSize, R.attr.cornerRadius, R.attr.firstButtonText, R.attr.firstText_selectedBgColor,
    R.attr.firstText_unselectedBgColor, R.attr.secondButtonText, R.attr.secondText_selectedBgColor,
    R.attr.secondText_unselectedBgColor, R.attr.solidColor, R.attr.stroke_width};
}
