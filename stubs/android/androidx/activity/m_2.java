// Stand-in for androidx.activity.EdgeToEdge's default scrims under the shortened name androidx.activity.m_2 (a = light-mode scrim, b = dark-mode scrim).
package androidx.activity;

public final class m_2 {
    public static final int a = 0xCCFFFFFF;
    public static final int b = 0x99000000;

    private m_2() {}
}
