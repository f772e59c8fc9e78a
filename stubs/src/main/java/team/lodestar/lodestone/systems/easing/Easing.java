// Stand-in for Lodestone's Easing: the curve names a renderer would follow.
package team.lodestar.lodestone.systems.easing;

public enum Easing {
    LINEAR, QUAD_OUT, QUAD_IN_OUT, CUBIC_OUT, CUBIC_IN_OUT, SINE_IN_OUT, EXPO_OUT, EXPO_IN_OUT
}
