// Stand-in for MPAndroidChart 3.0's Legend (not served by Maven Central): the BarChart stand-in
// draws no legend, so only the switch exists.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
