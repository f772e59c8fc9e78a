/*
 * Reports the fixed loader target name "fabric" to code that asks which platform it runs on.
 */
package architectury_inject_gravecore_common_85a64769cbb14fecba37d1498aacf97a_bfeeeda3332cd5e57564851d46b331dd01904b143c0fce020029bdacff5b2f94gravecore122devjar;

public final class PlatformMethods {
    public static java.lang.String getCurrentTarget() {
        return "fabric";
    }
}
