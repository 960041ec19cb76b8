package androidx.viewpager2.widget;

public final class a_2 {
}
