/*
 * Shows a list of strings as dropdown rows in a RecyclerView, one row per string, each with a
 * divider line except the last. Tapping a row hands its position and string to the listener, if
 * one is set. The listener field is read at tap time, so it can be set before or after rows are
 * bound.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;

import java.util.List;

public class SpinnerNumAdapter extends RecyclerView.Adapter<SpinnerNumAdapter.SpinnerViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's list and this adapter see the same contents.
     */
    private List<String> numbers;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String numbers);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public SpinnerNumAdapter(List<String> numbers) {
        this.numbers = numbers;
    }

    @NonNull
    @Override
    public SpinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_dropdown_item, parent, false);
        return new SpinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerViewHolder holder, int position) {
        holder.textView.setText(numbers.get(position));
        // Rows are recycled, so both branches are needed. With three items only position 2 hides
        // its divider, and a holder reused for position 0 must get it back.
        if (position == numbers.size() -1){
            holder.view_line.setVisibility(View.GONE);
        }else{
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position from bind time, and the null check runs again on every
        // tap.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, numbers.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    class SpinnerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View view_line;

        public SpinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
