/*
 * Backs a RecyclerView of video thumbnail slots, each holding a file path string. An empty or null
 * entry shows a solid-colour placeholder with the loading text, the literal "nothing" shows the
 * error text, and any other value is loaded as a drawable from that path. At most one position is
 * selected at a time: that item hides its mask and every other item shows it. Clicking an item
 * reports its path and position to the optional listener.
 */
package com.pet.video_cover;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbListAdapter extends RecyclerView.Adapter<VideoThumbListAdapter.ViewHolder>
{

    private List<String> datas = new ArrayList<>();
    /**
     * -1 means no selection, since no adapter position can equal it.
     */
    private int selectIndex = -1;
    private OnItemClickListener onItemClickListener;

    public VideoThumbListAdapter()
    {
        super();

        // Stable ids are simply positions (see getItemId), so an id stays with its slot, not with
        // the path stored in it.
        setHasStableIds( true );
    }

    public void setOnItemClickListener( OnItemClickListener onItemClickListener )
    {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas( List<String> datas )
    {
        // Appends to whatever is already held rather than replacing it; for example, two calls
        // with three paths each leave six items.
        this.datas.addAll( datas );
        notifyDataSetChanged();
    }

    public void setItem( int index, String path )
    {
        // The index must already exist, because List.set throws otherwise, and only that one row
        // is rebound.
        datas.set( index, path );
        notifyItemChanged( index );
    }

    public void addItem( String path )
    {
        int start = datas.size();
        datas.add( path );
        notifyItemInserted( start );
    }

    public void addItem( int index, String path )
    {
        Log.d( "sqqq", "addItemS:" + datas.size() );
        // Inserting shifts every later item down by one, so the whole list is refreshed instead of
        // a single row.
        datas.add( index, path );
        Log.d( "sqqq", "addItemE:" + datas.size() );
        notifyDataSetChanged();
    }

    public String getItem( int index )
    {
        return datas.get( index );
    }

    public void setSelectIndex( int selectIndex )
    {
        // A full refresh is used so that both the previously selected row and the new one redraw
        // their mask.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex()
    {
        return selectIndex;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType )
    {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.layout_item_video_thumb, parent, false );

        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder( @NonNull final ViewHolder holder, final int position )
    {
        // Three display states: an empty or null string means still loading, "nothing" means
        // error, and anything else is treated as an image file path.
        if( !TextUtils.isEmpty( datas.get( position ) ) )
        {
            if( "nothing".equals( datas.get( position ) ) )
            {
                holder.tv_loading.setVisibility( View.GONE );
                holder.tv_error.setVisibility( View.VISIBLE );
                holder.ig_thumb.setImageDrawable( Drawable.createFromPath( datas.get( position ) ) );
            }
            else
            {
                holder.tv_loading.setVisibility( View.GONE );
                holder.tv_error.setVisibility( View.GONE );
                holder.ig_thumb.setImageDrawable( Drawable.createFromPath( datas.get( position ) ) );
            }

        }
        else
        {
            holder.tv_loading.setVisibility( View.VISIBLE );
            holder.tv_error.setVisibility( View.GONE );
            holder.ig_thumb.setImageDrawable( new ColorDrawable( Color.parseColor( "#777777" ) ) );
        }
        // The mask is hidden only on the selected position; with selectIndex at -1, every row
        // shows its mask.
        if( selectIndex == position )
        {
            holder.v_mask.setVisibility( View.GONE );
        }
        else
        {
            holder.v_mask.setVisibility( View.VISIBLE );
        }

        // The listener is replaced on every bind and captures the position from that bind, which
        // is why any structural change must be followed by a notify call to rebind.
        holder.itemView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                if( onItemClickListener != null )
                {
                    onItemClickListener.onClickItem( datas.get( position ), position );
                }
            }
        } );
    }

    @Override
    public int getItemCount()
    {
        if( datas == null )
        {
            return 0;
        }
        return datas.size();
    }

    @Override
    public long getItemId( int position )
    {
        // The id is the position itself; for example, the third slot always has id 2, whatever
        // path it holds.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {

        ImageView ig_thumb;
        TextView tv_loading;
        TextView tv_error;
        View v_mask;

        public ViewHolder( @NonNull View itemView )
        {
            super( itemView );
            ig_thumb = itemView.findViewById( R.id.ig_thumb );
            tv_loading = itemView.findViewById( R.id.tv_loading );
            tv_error = itemView.findViewById( R.id.tv_error );
            v_mask = itemView.findViewById( R.id.v_mask );
        }

    }

    /**
     * Receives the clicked item's stored string, which may be empty or "nothing", together with
     * its position.
     */
    interface OnItemClickListener
    {

        void onClickItem( String path, int index );
    }
}
