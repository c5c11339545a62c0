/*
 * Shows an editable row for each Bike in a list shared with the caller, and writes edits straight
 * back into that list. Binding puts the bike id in a label and the cadence, skips and three
 * heart-rate ids in EditTexts. Each holder has one TextWatcher that parses what the user types and
 * stores it on the bike at the row's current adapter position. Taps on the delete icon go to the
 * ItemClickListener with the row position, and the adapter itself never removes anything from the
 * list.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.bike.Bike;
import com.fitway.skale.trainer.R;

import app.core.ItemClickListener;

import java.util.List;
import android.view.LayoutInflater;

public class BikeInfoAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so edits made in the rows change these Bike objects and the
     * caller that owns the list sees them.
     */
    public List<Bike> bikes;
    /**
     * Overwritten on every bind, so it holds the last bike bound, which need not be the row the
     * user is touching.
     */
    public Bike currentBike;
    public ItemClickListener editListener;

    public BikeInfoAdapter(List<Bike> bikes, ItemClickListener editListener) {
        this.bikes = bikes;
        this.editListener = editListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BikeViewHolder bikeViewHolder = (BikeViewHolder) holder;
        // Each setText below also fires the holder's TextWatcher, because Android reports text set
        // from code to watchers as well.
        currentBike = bikes.get(position);
        // The "" + prefix turns the id into text; a bare int passed to setText would be read as a
        // string resource id instead.
        bikeViewHolder.bikeNumberText.setText("" + currentBike.getBikeId());
        bikeViewHolder.cadenceEdit.setText("" + currentBike.getCadenceId());
        bikeViewHolder.skipsEdit.setText("" + currentBike.getSkipsId());
        bikeViewHolder.hrId1Edit.setText("" + currentBike.getHrId1());
        bikeViewHolder.hrId2Edit.setText("" + currentBike.getHrId2());
        bikeViewHolder.hrId3Edit.setText("" + currentBike.getHrId3());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BikeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bike_info, parent, false));
    }

    @Override
    public int getItemCount() {
        return bikes.size();
    }

    /**
     * The Bike is already in the shared list; only the row at that index is shown.
     */
    public void addItem(int position) {
        // Callers insert into the list first; this then tells the RecyclerView to add one row at
        // that index.
        notifyItemInserted(position);
    }


    public class BikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView bikeNumberText;
        public EditText cadenceEdit, skipsEdit, hrId1Edit, hrId2Edit, hrId3Edit;
        public ImageView deleteButton;

        public BikeViewHolder(View itemView) {
            super(itemView);
            bikeNumberText = (TextView) itemView.findViewById(R.id.tvBikeNumber);
            cadenceEdit = (EditText) itemView.findViewById(R.id.etCadenceId);
            skipsEdit = (EditText) itemView.findViewById(R.id.etSkipsId);
            hrId1Edit = (EditText) itemView.findViewById(R.id.etHrId1);
            hrId2Edit = (EditText) itemView.findViewById(R.id.etHrId2);
            hrId3Edit = (EditText) itemView.findViewById(R.id.etHrId3);
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
            // The holder is its own click handler, so onClick can ask for its position at the
            // moment of the tap.
            deleteButton.setOnClickListener(this);

            // textWatcher is set by a field initializer, and Java runs those before the rest of
            // this constructor body, so it is already set here; the same instance watches all five
            // fields.
            cadenceEdit.addTextChangedListener(textWatcher);
            skipsEdit.addTextChangedListener(textWatcher);
            hrId1Edit.addTextChangedListener(textWatcher);
            hrId2Edit.addTextChangedListener(textWatcher);
            hrId3Edit.addTextChangedListener(textWatcher);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row already going out
            // The position is read when the tap happens, so a row that has moved reports its new
            // index.
            BikeInfoAdapter.this.editListener.onItemClick(view, getAdapterPosition(), 0);
        }

        public android.text.TextWatcher textWatcher =  new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The bike is looked up by the current adapter position on each keystroke, so a
            // recycled holder writes to whichever bike it is bound to now; typing 42 stores 4 and
            // then 42.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Finds which field changed: s is that field's own text, so identity tells them apart.
                try {
                    if (BikeViewHolder.this.cadenceEdit.getText() == s) {
                        // Empty text is skipped, so clearing a field never resets the id: deleting
                        // 12 one digit at a time stores 1 and then leaves it at 1.
                        if (!s.toString().isEmpty()) {
                            // Non-numeric or out-of-range text is caught below and leaves the id as it
                            // was.
                            BikeInfoAdapter.this.bikes.get(BikeViewHolder.this.getAdapterPosition()).setCadenceId(Integer.parseInt(s.toString()));
                        }
                    } else if (BikeViewHolder.this.skipsEdit.getText() == s) {
                        if (!s.toString().isEmpty()) {
                            BikeInfoAdapter.this.bikes.get(BikeViewHolder.this.getAdapterPosition()).setSkipsId(Integer.parseInt(s.toString()));
                        }
                    } else if (BikeViewHolder.this.hrId1Edit.getText() == s) {
                        if (!s.toString().isEmpty()) {
                            BikeInfoAdapter.this.bikes.get(BikeViewHolder.this.getAdapterPosition()).setHrId1(Integer.parseInt(s.toString()));
                        }
                    } else if (BikeViewHolder.this.hrId2Edit.getText() == s) {
                        if (!s.toString().isEmpty()) {
                            BikeInfoAdapter.this.bikes.get(BikeViewHolder.this.getAdapterPosition()).setHrId2(Integer.parseInt(s.toString()));
                        }
                    } else if (BikeViewHolder.this.hrId3Edit.getText() == s && !s.toString().isEmpty()) {
                        BikeInfoAdapter.this.bikes.get(BikeViewHolder.this.getAdapterPosition()).setHrId3(Integer.parseInt(s.toString()));
                    }
                } catch (NumberFormatException e) {
                    // not a whole number: the model keeps the id it had
                }
            }
        };
    }
}
