// Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco:fresco 2.6.0 is served, but its
// SimpleDraweeView refuses to inflate until Fresco.initialize has run, which nothing in the tree
// calls, and its image pipeline needs native libraries). An ImageView whose setImageURI loads
// the address (http(s), file or content) through the served Glide.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends AppCompatImageView {

    private Uri uri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        if (uri == null || uri.toString().isEmpty()) {
            setImageDrawable(null);
            return;
        }
        Glide.with(getContext()).load(uri).into(this);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    /** The address last given to setImageURI. */
    public Uri getImageUri() {
        return uri;
    }
}
