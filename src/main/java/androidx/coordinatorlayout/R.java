package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int keylines = 2130969159;

    public static final int layout_anchor = 2130969171;

    public static final int layout_anchorGravity = 2130969172;

    public static final int layout_behavior = 2130969173;

    public static final int layout_dodgeInsetEdges = 2130969218;

    public static final int layout_insetEdge = 2130969227;

    public static final int layout_keyline = 2130969228;

    public static final int statusBarBackground = 2130969530;

    public static final int coordinatorLayoutStyle = 2130968884;

    private attr() {}
  }

  public static final class id {
    public static final int bottom = 2131296344;

    public static final int end = 2131296421;

    public static final int left = 2131296479;

    public static final int none = 2131296556;

    public static final int right = 2131296601;

    public static final int start = 2131296653;

    public static final int top = 2131296699;

    private id() {}
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 2131821691;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout = { 2130969159, 2130969530 };

    public static final int CoordinatorLayout_keylines = 0;

    public static final int CoordinatorLayout_statusBarBackground = 1;

    public static final int[] CoordinatorLayout_Layout = { 16842931,
        2130969171, 2130969172, 2130969173, 2130969218, 2130969227,
        2130969228 };

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static final int CoordinatorLayout_Layout_layout_anchor = 1;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6;

    private styleable() {}
  }
}
