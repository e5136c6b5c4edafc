// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served). It has no text here,
// so the plain charts draw none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
