package androidx.recyclerview.widget;

/**
 * State of the logic gate screen: a, b, c the inputs (0 or 1), d the output, e the gate index in
 * spinner order (0 AND, 1 OR, 2 NOT, 3 NAND, 4 NOR, 5 XOR).
 */
public final class o1_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    public o1_2(int gate) {
        this.e = gate;
    }
}
