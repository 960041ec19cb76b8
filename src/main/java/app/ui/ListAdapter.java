/*
 * A single adapter class serves four different lists, chosen by viewType at construction. inflater
 * and items must be assigned before the list asks for counts or views. Counts and ids are the same
 * for every type: the item count and the position. getView follows the view-holder pattern for
 * each type. A new row is inflated and its child views are looked up once and stored as the row's
 * tag. Recycled rows are only refilled from the item at that position. Each type casts items to
 * its own element class, so items must hold only that class.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.truthtable.ViewRefs;
import com.norritec.act_digital_circuit.DigitalMainData;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TableRowData;
import com.norritec.fxminimizer.R;
import digital.DigitalItemHolder;
import opensource.OpenSourceHolder;
import opensource.OpenSourceItem;

import java.util.ArrayList;

public final class ListAdapter extends BaseAdapter {

    /**
     * Used only when a row must be inflated, never for recycled rows.
     */
    public LayoutInflater inflater;
    /**
     * Shared by every view type. Elements are cast per type in getView.
     */
    public ArrayList items;
    // Selects which list this adapter serves: 0 about, 1 digital main, 2 truth table, else open source
    public final int viewType;

    public ListAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.viewType) {
            case 0:
                return this.items.get(position);
            case 1:
                return this.items.get(position);
            case 2:
                return this.items.get(position);
            default:
                ArrayList arrayList = this.items;
                // Only the open-source list checks bounds, giving null for a bad position; the
                // other lists pass the index straight to ArrayList.get, which throws for it.
                if (position < 0 || position >= arrayList.size()) {
                    return null;
                }
                return arrayList.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        int outputColumn = 0;
        switch (this.viewType) {
            case 0: {
                AboutViewHolder aboutViewHolder;
                // A null view means no row is available for reuse, so one is inflated and its
                // holder attached. Otherwise the holder comes from the tag set when that row was
                // first made.
                if (view == null) {
                    view = this.inflater.inflate(R.layout.listadapter_about, (ViewGroup) null);
                    aboutViewHolder = new AboutViewHolder();
                    aboutViewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
                    view.setTag(aboutViewHolder);
                } else {
                    aboutViewHolder = (AboutViewHolder) view.getTag();
                }
                AboutItem aboutItem = (AboutItem) this.items.get(position);
                aboutViewHolder.nameView.setText(aboutItem.name);
                return view;
            }
            case 1: {
                DigitalItemHolder digitalItemHolder;
                if (view == null) {
                    view = this.inflater.inflate(R.layout.listadapter_digital_main, (ViewGroup) null);
                    digitalItemHolder = new DigitalItemHolder();
                    digitalItemHolder.titleView = (TextView) view.findViewById(R.id.title);
                    digitalItemHolder.iconView = (ImageView) view.findViewById(R.id.imageView1);
                    digitalItemHolder.newLabel = (TextView) view.findViewById(R.id.tv_new);
                    digitalItemHolder.simFileLabel = (TextView) view.findViewById(R.id.tv_simfile);
                    view.setTag(digitalItemHolder);
                } else {
                    digitalItemHolder = (DigitalItemHolder) view.getTag();
                }
                DigitalMainData digitalMainData = (DigitalMainData) this.items.get(position);
                digitalItemHolder.titleView.setText(digitalMainData.title);
                digitalItemHolder.iconView.setImageResource(digitalMainData.iconRes);
                // Both branches set visibility, so a recycled row never keeps a stale state.
                if (digitalMainData.proOnly) {
                    digitalItemHolder.newLabel.setVisibility(View.VISIBLE);
                } else {
                    digitalItemHolder.newLabel.setVisibility(View.GONE);
                }
                // An empty subtitle hides the sim-file label. Any non-empty subtitle shows it but
                // never sets its text.
                if (digitalMainData.subtitle.length() != 0) {
                    digitalItemHolder.simFileLabel.setVisibility(View.VISIBLE);
                    return view;
                }
                digitalItemHolder.simFileLabel.setVisibility(View.GONE);
                return view;
            }
            case 2: {
                ViewRefs viewRefs;
                if (view == null) {
                    view = this.inflater.inflate(R.layout.listadapter_true_table, (ViewGroup) null);
                    viewRefs = new ViewRefs();
                    // Ten input and ten output cells per row, so a truth table shows at most ten
                    // columns of each.
                    viewRefs.rowCells = new TextView[10];
                    viewRefs.headerCells = new TextView[10];
                    int[] inputIds = {R.id.tv_item_in_0, R.id.tv_item_in_1, R.id.tv_item_in_2, R.id.tv_item_in_3,
                            R.id.tv_item_in_4, R.id.tv_item_in_5, R.id.tv_item_in_6, R.id.tv_item_in_7,
                            R.id.tv_item_in_8, R.id.tv_item_in_9};
                    int[] outputIds = {R.id.tv_item_out_0, R.id.tv_item_out_1, R.id.tv_item_out_2, R.id.tv_item_out_3,
                            R.id.tv_item_out_4, R.id.tv_item_out_5, R.id.tv_item_out_6, R.id.tv_item_out_7,
                            R.id.tv_item_out_8, R.id.tv_item_out_9};
                    // Each index pairs an input id and an output id, so rowCells[i] and
                    // headerCells[i] are the i-th input and output cells.
                    for (int cell = 0; cell < 10; cell++) {
                        viewRefs.rowCells[cell] = (TextView) view.findViewById(inputIds[cell]);
                        viewRefs.headerCells[cell] = (TextView) view.findViewById(outputIds[cell]);
                    }
                    viewRefs.title = (TextView) view.findViewById(R.id.tv_num);
                    view.setTag(viewRefs);
                } else {
                    viewRefs = (ViewRefs) view.getTag();
                }
                TableRowData tableRowData = (TableRowData) this.items.get(position);
                // Bits beyond the array length are blanked, so a recycled row keeps no old digits.
                // With inputBits {'1','0','1'}, cells 0 to 2 show 1, 0, 1 and cells 3 to 9 are
                // empty. Bits past index 9 are not shown.
                for (int inputColumn = 0; inputColumn < 10; inputColumn++) {
                    char[] inputBits = tableRowData.inputBits;
                    if (inputColumn < inputBits.length) {
                        viewRefs.rowCells[inputColumn].setText(inputColumn < inputBits.length ? String.valueOf(inputBits[inputColumn]) : "");
                    } else {
                        viewRefs.rowCells[inputColumn].setText("");
                    }
                }
                // outputColumn starts at 0 from its declaration at the top of getView and fills
                // the output cells in the same way.
                while (outputColumn < 10) {
                    char[] outputBits = tableRowData.outputBits;
                    if (outputColumn < outputBits.length) {
                        viewRefs.headerCells[outputColumn].setText(outputColumn < outputBits.length ? String.valueOf(outputBits[outputColumn]) : "");
                    } else {
                        viewRefs.headerCells[outputColumn].setText("");
                    }
                    outputColumn++;
                }
                // The row number is the list position, so the first row is labelled 0.
                viewRefs.title.setText(String.valueOf(position));
                return view;
            }
            default: {
                OpenSourceHolder openSourceHolder;
                if (view == null) {
                    view = this.inflater.inflate(R.layout.listadapter_opensource, (ViewGroup) null);
                    openSourceHolder = new OpenSourceHolder();
                    openSourceHolder.titleView = (TextView) view.findViewById(R.id.tv_title);
                    view.setTag(openSourceHolder);
                } else {
                    openSourceHolder = (OpenSourceHolder) view.getTag();
                }
                // The item is fetched, but the title is always the same fixed text, whatever it
                // holds.
                OpenSourceItem openSourceItem = (OpenSourceItem) this.items.get(position);
                TextView titleView = openSourceHolder.titleView;
                openSourceItem.getClass();
                titleView.setText("quine-mccluskey");
                return view;
            }
        }
    }
}
