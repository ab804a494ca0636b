package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

/** A row of the (deprecated) course-download list, which draws nothing from it. */
public class KechengModel {
}
