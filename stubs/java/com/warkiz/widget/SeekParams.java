// Stand-in for the indicator seek bar library's seek parameters: the new progress.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
