// Stand-in for MPAndroidChart 3.0's Description (not served by Maven Central): only the switch.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
