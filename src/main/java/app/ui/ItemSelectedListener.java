/*
 * One listener class for spinners on several screens. kind picks the branch, and owner is cast to
 * that screen's activity. Any kind other than 3 does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.norritec.act_digital_circuit.act_logic_gate.Activity_logic_gate;

/**
 * Spinner selection listener, chosen by kind: 3 picks the gate of the logic gate screen.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public ItemSelectedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 3: {
                Activity_logic_gate activity = (Activity_logic_gate) this.owner;
                // The spinner position is stored as the gate index, so the spinner's entries must
                // stay in GateState's gate order.
                activity.gate_state.gate = position;
                // The gate is stored first so that updateGate reads the new value.
                activity.updateGate();
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
