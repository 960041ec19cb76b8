/*
 * Mutable screen state. The constructor sets only the gate, so the three inputs and the output
 * start at 0.
 */
package com.norritec.act_digital_circuit.act_logic_gate;

/**
 * State of the logic gate screen: the three inputs (0 or 1), the output, and the gate index in
 * spinner order (0 AND, 1 OR, 2 NOT, 3 NAND, 4 NOR, 5 XOR).
 */
public final class GateState {
    public int input0;
    public int input1;
    public int input2;
    public int output;
    public int gate;

    public GateState(int gate) {
        this.gate = gate;
    }
}
