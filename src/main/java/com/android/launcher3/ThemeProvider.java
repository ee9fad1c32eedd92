package com.android.launcher3;

/**
 * A setting of the theme ({@code id} names which): of the theme's colours and the setting
 * combined, the value that the setting holds, or the theme's colours where it holds none.
 */
public final class ThemeProvider extends MappedThemeInput {
    public final UserPrefs userPrefs;
    public final int id;

    public ThemeProvider(CombinedInput combined, UserPrefs userPrefs, int id) {
        super(combined);
        this.userPrefs = userPrefs;
        this.id = id;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Object[] values = (Object[]) value;
        // An empty setting means that none is set. For example, [colours, ""] gives the colours,
        // and [colours, "x"] gives "x".
        return "".equals(values[1]) ? values[0] : values[1];
    }
}
