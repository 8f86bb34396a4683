// Stand-in for MPAndroidChart's Description: only its enabled flag is used (the stand-in chart draws no description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
