// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.locale;

/**
 * The settings a value is formatted under; Data.format here reads none of them.
 */
public class DataFormatContext {
}
