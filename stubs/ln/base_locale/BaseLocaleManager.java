// Stand-in for the maker's ln.base_locale library, which no registry serves: only what ln.expression calls.
package ln.base_locale;

public final class BaseLocaleManager {

    private static final BaseLocaleManager INSTANCE = new BaseLocaleManager();

    private final UINumberFormat uiNumberFormat = new UINumberFormat();

    private BaseLocaleManager() {
    }

    public static BaseLocaleManager get() {
        return INSTANCE;
    }

    public UINumberFormat getUINumberFormat() {
        return uiNumberFormat;
    }
}
