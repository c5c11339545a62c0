/*
 * Shows one row per entry in items, labelled with its position only. The first row reads FaceId1,
 * the second FaceId2, and so on. The strings' contents are never read, so only the list's size
 * matters.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FaceIdItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FaceIdAdapter extends RecyclerView.Adapter{

    public List<String> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FaceIdItemBinding faceIdItemBinding = FaceIdItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FaceIdViewHolder(faceIdItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaceIdViewHolder faceIdViewHolder = (FaceIdViewHolder) holder;
        // The label comes from the position, which is zero-based, so position 0 shows FaceId1.
        faceIdViewHolder.binding.nameView.setText("FaceId"+(position+1));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FaceIdViewHolder extends RecyclerView.ViewHolder{
        public FaceIdItemBinding binding;
        public FaceIdViewHolder(@NonNull FaceIdItemBinding itemView) {
            // The binding's root view becomes the row, and the binding is kept so each bind
            // reaches nameView without a lookup.
            super(itemView.getRoot());
            binding = itemView;
        }

    }
}
