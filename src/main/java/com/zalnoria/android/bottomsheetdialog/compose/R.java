package com.zalnoria.android.bottomsheetdialog.compose;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int BaseTransparentBottomSheetDialog = 2131951916;
        public static final int TransparentBottomSheet = 2131952447;
        public static final int TransparentEdgeToEdgeDisabledBottomSheetDialog = 2131952448;
        public static final int TransparentEdgeToEdgeDisabledBottomSheetTheme = 2131952449;
        public static final int TransparentEdgeToEdgeEnabledBottomSheetDialog = 2131952450;
        public static final int TransparentEdgeToEdgeEnabledBottomSheetTheme = 2131952451;

        private style() {
        }
    }
}
