// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): which system bar to hide.
package com.gyf.barlibrary;

/**
 * ImmersionBar can also hide the navigation bar.
 */
public enum BarHide { FLAG_HIDE_STATUS_BAR }
