package com.Melmelix.MindTheGap;

public final class R {
    public static final class xml {
        public static final int file_paths = 2130968576;
    }

    public static final class style {
        public static final int BaseUnityTheme = 2130903040;
        public static final int UnityThemeSelector = 2130903041;
        public static final int UnityThemeSelector_Translucent = 2130903042;
    }

    public static final class string {
        public static final int app_name = 2130837504;
    }

    public static final class mipmap {
        public static final int app_icon = 2130771968;
        public static final int app_icon_round = 2130771969;
    }
}
