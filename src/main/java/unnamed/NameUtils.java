/*
 * Plain concatenation; a null name or suffix appears as "null".
 */
package unnamed;

public class NameUtils {

    public static String appendSuffix(String name, String suffix) {
        return name + suffix;
    }
}
