/*
 * Renders a chat conversation in a RecyclerView, picking one of three row layouts from each
 * message's type string: "image" and "video" get their own layouts and every other type falls back
 * to the text layout. getItemViewType and onCreateViewHolder share the codes 1, 2 and 3.
 * onBindViewHolder then casts the holder after checking the message type again, so both checks
 * must stay in step. Each row shows the message on one of two sides, depending on whether the
 * sender id equals currentUserId. Tapping an image opens a full-screen zoomable dialog through
 * showFullImage, and tapping a video thumbnail hands the message string to the system as a view
 * intent.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.chat.ChatMessage;
import com.cymeno.treadmill.trainer.util.ZoomIv;
import com.fitway.skale.trainer.R;

import e.h.a.a.glide.GlideRequestBuilder;

import app.databinding.AbstractImagePairBinding;
import app.databinding.ImageGridLayoutBinding;
import app.databinding.MessageBaseBinding;

import app.trainer.util.UserSession;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Backing list that is read by position on every count, type and bind call. The adapter keeps
     * the caller's list itself, so later changes to it appear only after the caller notifies the
     * adapter.
     */
    public List<ChatMessage> messages;
    /**
     * Compared with each message's sender id, parsed as an int, to decide which side of the row
     * shows the message.
     */
    public int currentUserId;
    /**
     * These three fields hold the most recently inflated binding of each kind from
     * onCreateViewHolder. Binding in onBindViewHolder goes through each holder's own binding field
     * instead.
     */
    public MessageBaseBinding textBinding;
    public AbstractImagePairBinding imageBinding;
    public ImageGridLayoutBinding videoBinding;



    public ChatAdapter(List<ChatMessage> messages, int currentUserId) {
        this.messages = messages;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Maps the message type to a layout code: "image" gives 2, "video" gives 3, and anything else,
     * including "text" and unknown types, gives 1. equals is called on the type, so a null type
     * throws here.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).getMessageType().equals("image")) {
            return 2;
        } else if (messages.get(position).getMessageType().equals("video")) {
            return 3;
        }
        return 1;
    }

    /**
     * Inflates the layout for the code from getItemViewType and wraps it in the matching holder.
     * Code 1 and any unrecognised code get the text row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("kkkkk", "onCreateViewHolder");
        if (viewType==2) {
            imageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_image_chat, parent, false);
            return new ImageChatViewHolder(imageBinding);

        } else if (viewType==3) {
            videoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_video_chat, parent, false);
            return new VideoChatViewHolder(videoBinding);

        }
        textBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_text_chat, parent, false);
        return new TextChatViewHolder(textBinding);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Caches both the original and the transformed image data on disk. It is applied only to
        // the image rows below; the video thumbnails use Glide's default.
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
        // Branches on the type string rather than on the holder class. A type other than text,
        // image or video gets a text holder from onCreateViewHolder, but nothing is bound to it
        // here.
        if(messages.get(position).getMessageType().equals("text")){

            // The sender id is a string that must parse as an int, or Integer.parseInt throws
            // NumberFormatException. A match means the current user sent the message, so
            // tvSelfMessage is shown and tvMessage hidden; for anyone else it is the other way
            // round. Both visibilities are set on every bind because holders are recycled.
            if (Integer.parseInt(messages.get(position).getSenderId()) == currentUserId) {
                ((TextChatViewHolder) holder).binding.tvMessage.setVisibility(View.GONE);
                ((TextChatViewHolder) holder).binding.tvSelfMessage.setVisibility(View.VISIBLE);
                ((TextChatViewHolder) holder).binding.tvSelfMessage.setText(messages.get(position).getMesaage());
            } else {

                ((TextChatViewHolder) holder).binding.tvMessage.setVisibility(View.VISIBLE);
                ((TextChatViewHolder) holder).binding.tvSelfMessage.setVisibility(View.GONE);
                ((TextChatViewHolder) holder).binding.tvMessage.setText(messages.get(position).getMesaage());

            }}
        else if (messages.get(position).getMessageType().equals("image")){

            // Images the current user sent go into secondImage, and everyone else's go into
            // firstImage. The message text itself is the source given to the loader, with the logo
            // shown while it loads.
            if (Integer.parseInt(messages.get(position).getSenderId()) == currentUserId) {
                ((ImageChatViewHolder) holder).binding.firstImage.setVisibility(View.GONE);
                ((ImageChatViewHolder) holder).binding.secondImage.setVisibility(View.VISIBLE);
                // The request manager comes from UserSession for this row's root view and is asked
                // for a bitmap request.
                GlideRequestBuilder<Bitmap> request = UserSession.getRequestManagerForView(((ImageChatViewHolder) holder).binding.getRoot()).asBitmap();
                request.load(messages.get(position).getMesaage());
                request.diskCacheStrategy(diskCacheStrategy)
                        .placeholder(R.drawable.ic_logo).into(((ImageChatViewHolder) holder).binding.secondImage);


            } else {
                ((ImageChatViewHolder) holder).binding.firstImage.setVisibility(View.VISIBLE);
                ((ImageChatViewHolder) holder).binding.secondImage.setVisibility(View.GONE);

                GlideRequestBuilder<Bitmap> request = UserSession.getRequestManagerForView(((ImageChatViewHolder) holder).binding.getRoot()).asBitmap();
                request.load(messages.get(position).getMesaage());
                request.diskCacheStrategy(diskCacheStrategy)
                        .placeholder(R.drawable.ic_logo).into(((ImageChatViewHolder) holder).binding.firstImage);
            }
            ((ImageChatViewHolder) holder).binding.firstImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when the row was bound and the context of the
                    // tapped view's root to open the full-screen dialog for that message.
                    showFullImage(ChatAdapter.this , messages.get(position),((ImageChatViewHolder) holder).binding.firstImage.getRootView().getContext());

                }
            });   ((ImageChatViewHolder) holder).binding.secondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFullImage(ChatAdapter.this , messages.get(position),((ImageChatViewHolder) holder).binding.secondImage.getRootView().getContext());

                }
            });


        }
        else if (messages.get(position).getMessageType().equals("video")){


            // Video rows the current user sent show secondLayout, with the thumbnail in
            // fourthImage; other rows show firstLayout, with it in thirdImage. The same message
            // string serves as the thumbnail source and as the link that is opened on tap.
            if (Integer.parseInt(messages.get(position).getSenderId()) == currentUserId) {
                ((VideoChatViewHolder) holder).binding.firstLayout.setVisibility(View.GONE);
                ((VideoChatViewHolder) holder).binding.secondLayout.setVisibility(View.VISIBLE);
                ((VideoChatViewHolder) holder).binding.fourthImage.setBackgroundResource(R.drawable.background_day_hover);

                // Loads through Glide directly with the row's context rather than through the
                // UserSession request manager.
                com.bumptech.glide.Glide.with(((VideoChatViewHolder) holder).binding.getRoot().getContext())
                        .load(messages.get(position).getMesaage())
                        .placeholder(R.drawable.ic_logo).into(((VideoChatViewHolder) holder).binding.fourthImage);

            } else {
                ((VideoChatViewHolder) holder).binding.firstLayout.setVisibility(View.VISIBLE);
                ((VideoChatViewHolder) holder).binding.secondLayout.setVisibility(View.GONE);
                ((VideoChatViewHolder) holder).binding.fourthImage.setBackgroundResource(R.drawable.background_day_hover);
                com.bumptech.glide.Glide.with(((VideoChatViewHolder) holder).binding.getRoot().getContext())
                        .load(messages.get(position).getMesaage())
                        .placeholder(R.drawable.ic_logo).into(((VideoChatViewHolder) holder).binding.thirdImage);





            }
            ((VideoChatViewHolder) holder).binding.firstImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Parses the message string as a Uri and asks any app that handles ACTION_VIEW
                    // to open it. If no app does, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(messages.get(position).getMesaage()));
                    ((VideoChatViewHolder) holder).binding.getRoot().getContext().startActivity(intent);
                }
            });   ((VideoChatViewHolder) holder).binding.secondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(messages.get(position).getMesaage()));
                    ((VideoChatViewHolder) holder).binding.getRoot().getContext().startActivity(intent);
                }
            });

        }


    }

    /**
     * Holder for text rows; its binding carries both the other-party view and the self message
     * view.
     */
    public class TextChatViewHolder extends RecyclerView.ViewHolder {
        public MessageBaseBinding binding;

        public TextChatViewHolder(@NonNull MessageBaseBinding b) {
            super(b.getRoot());
            this.binding = b;

        }

    }
    /**
     * Holder for image rows: firstImage is the other party's side and secondImage the current
     * user's side, as bound above.
     */
    public class ImageChatViewHolder extends RecyclerView.ViewHolder {
        public AbstractImagePairBinding binding;

        public ImageChatViewHolder(@NonNull AbstractImagePairBinding b) {
            super(b.getRoot());
            this.binding = b;

        }

    }
    /**
     * Holder for video rows, carrying the two side layouts and the image views used as thumbnails
     * and tap targets.
     */
    public class VideoChatViewHolder extends RecyclerView.ViewHolder {
        public ImageGridLayoutBinding binding;


        public VideoChatViewHolder(@NonNull ImageGridLayoutBinding b) {
            super(b.getRoot());
            this.binding = b;

        }

    }
    /**
     * Builds a full-screen dialog with a zoomable image. The message text is loaded as a bitmap
     * into a FullImageTarget, which sets it on the ZoomIv when it is ready, so the dialog can
     * appear before the image arrives.
     */
    public static void showFullImage(ChatAdapter chatAdapter, ChatMessage messages, Context context) {
        // Create a new dialog
        Dialog builder = new Dialog(context);

        // Inflated with no parent because the dialog's window supplies the size and background set
        // below.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.image_dialog_view, null);
        ZoomIv imageView = dialogView.findViewById(R.id.imageView);

        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context)
                .asBitmap().load(messages.getMesaage());
        request.into(new FullImageTarget(chatAdapter, imageView));

        // Set the LayoutParams of the dialog to match the parent (full screen)
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Set the dialog's content view
        builder.setContentView(dialogView);

        // Set the background of the dialog to transparent
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Show the dialog
        builder.show();
    }

}
