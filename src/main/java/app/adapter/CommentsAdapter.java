/*
 * Shows a list of comments, each with the author's profile picture cropped to a circle, the
 * author's name and the message text. The adapter keeps the list it is given and reads it by
 * position, and a null entry leaves its row's views unchanged.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.cymeno.treadmill.trainer.model.comment.Comment;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.databinding.CommentItemLayoutBase;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    public ArrayList<Comment> comments = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public CommentsAdapter(ArrayList<Comment> comments, Context context, Member trainer) {

        this.comments = comments;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CommentItemLayoutBase binding = DataBindingUtil.inflate(inflater, R.layout.item_comments, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        Comment comment = comments.get(position);
        if (comment != null) {
                // Loads the profile picture through the adapter's context, with a male avatar as
                // placeholder and the result cropped to a circle.
                com.bumptech.glide.Glide.with(context).load(comment.profilePic).placeholder(R.drawable.ic_male)
                        .apply(RequestOptions.circleCropTransform())
                        .into(((CommentViewHolder) holder).binding.img);
            ((CommentViewHolder) holder).binding.name.setText(comment.name);
            ((CommentViewHolder) holder).binding.comment.setText(comment.message);
        }

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentItemLayoutBase binding;

        public CommentViewHolder(@NonNull CommentItemLayoutBase b) {
            super(b.getRoot());
            binding = b;

        }
    }
}
