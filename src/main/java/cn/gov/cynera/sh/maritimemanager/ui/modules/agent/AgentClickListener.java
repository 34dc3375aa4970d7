/*
 * Routes a view click to one of several static handlers, chosen by a kind code that each
 * constructor fixes. Every constructor stores its arguments in the untyped source and target
 * fields plus a position, and onClick casts them back to the types that constructor accepted, so a
 * kind value only works with its own argument types. Kinds 0 to 7 hand straight off to handlers in
 * other screens and adapters. Kind 8 runs inline and switches the album folder shown by a picture
 * selector, keeping each folder's paging state when config.Y0 is set. The default branch, which
 * the constructors reach only with kind 9, moves a preview pager to a tapped thumbnail.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent;

import android.app.Dialog;
import android.view.View;

import app.binding.ImageItemBinding;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantConsignedInfoFragment;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.CrewOnOffExecAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.AdministrativeReconsiderationActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.BaseAuthActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.adapter.MessageSubscribeAdapter;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;

import java.util.List;

import gallery.ActionBarClickListener;
import gallery.AlbumFolderAdapter;

import listener.AlbumItemClickListener;

import loader.PageLoadCallback;

import media.MediaFolder;
import media.MediaItem;

import preview.PreviewGalleryClickListener;

import tools.ValueConverter;

/**
 * 多用途点击监听器，按 kind 分派到对应页面或适配器
 */

public final class AgentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Each constructor sets a different value from 0 to 9, so this
     * value alone decides how source and target are cast back.
     */
    public final int kind;
    public final int position;
    /**
     * Typed Object so that one class can carry pairs of different types. The matching cast happens
     * only in onClick, so a mismatch shows up as a ClassCastException at click time, not at
     * construction.
     */
    public final Object target;
    public final Object source;

    /**
     * Kind 6 stores the binding as source and the activity as target, while handleImageClear takes
     * them in the order position, activity, binding.
     */
    public AgentClickListener(
            int position, BaseAuthActivity baseAuthActivity, ImageItemBinding imageItemBinding) {
        kind = 6;
        this.position = position;
        target = baseAuthActivity;
        source = imageItemBinding;
    }

    public AgentClickListener(
            Dialog dialog, PollutantConsignedInfoFragment pollutantConsignedInfoFragment, int position) {
        kind = 2;
        source = dialog;
        target = pollutantConsignedInfoFragment;
        this.position = position;
    }

    public AgentClickListener(CrewOnOffExecAdapter crewOnOffExecAdapter, int position, ButtonItem buttonItem) {
        kind = 4;
        source = crewOnOffExecAdapter;
        this.position = position;
        target = buttonItem;
    }

    public AgentClickListener(CrewOnOffExecAdapter crewOnOffExecAdapter, int position, CrewOnOffExecAdapter.ViewHolder viewHolder) {
        kind = 3;
        source = crewOnOffExecAdapter;
        this.position = position;
        target = viewHolder;
    }

    public AgentClickListener(MessageSubscribeAdapter messageSubscribeAdapter, int position, MessageSubscribeAdapter.ViewHolder viewHolder) {
        kind = 7;
        source = messageSubscribeAdapter;
        this.position = position;
        target = viewHolder;
    }

    public AgentClickListener(AlbumFolderAdapter folderAdapter, MediaFolder folder, int position) {
        kind = 8;
        source = folderAdapter;
        target = folder;
        this.position = position;
    }

    public AgentClickListener(ActionBarClickListener galleryAdapter, ActionBarClickListener.ViewHolder holder, int position) {
        kind = 9;
        source = galleryAdapter;
        target = holder;
        this.position = position;
    }

    /**
     * Two different classes named AgentUploadActivity exist. This constructor takes the one in
     * this package and gives kind 0; the next one takes the agentnew class, which has to be
     * written fully qualified, and gives kind 1.
     */
    public AgentClickListener(ImageItemBinding binding, int position, AgentUploadActivity activity) {
        kind = 0;
        source = binding;
        this.position = position;
        target = activity;
    }

    public AgentClickListener(ImageItemBinding binding, int position, cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity activity) {
        kind = 1;
        source = binding;
        this.position = position;
        target = activity;
    }

    public AgentClickListener(ImageItemBinding binding, int position, AdministrativeReconsiderationActivity activity) {
        kind = 5;
        source = binding;
        this.position = position;
        target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> AgentUploadActivity.onImageItemClick((ImageItemBinding) source, position, (AgentUploadActivity) target, v);
            case 1 -> cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity.onImageItemClick((ImageItemBinding) source, position, (cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity) target, v);
            case 2 -> PollutantConsignedInfoFragment.onDialogItemClick((Dialog) source, (PollutantConsignedInfoFragment) target, position, v);
            case 3 -> CrewOnOffExecAdapter.handleTimeClick((CrewOnOffExecAdapter) source, position, (CrewOnOffExecAdapter.ViewHolder) target, v);
            case 4 -> CrewOnOffExecAdapter.handleButtonClick((CrewOnOffExecAdapter) source, position, (ButtonItem) target, v);
            case 5 -> AdministrativeReconsiderationActivity.onImageItemClick((ImageItemBinding) source, position, (AdministrativeReconsiderationActivity) target, v);
            case 6 -> BaseAuthActivity.handleImageClear(position, (BaseAuthActivity) target, (ImageItemBinding) source, v);
            case 7 -> MessageSubscribeAdapter.onFlagClick((MessageSubscribeAdapter) source, position, (MessageSubscribeAdapter.ViewHolder) target, v);
            case 8 -> {
                AlbumFolderAdapter adapter = (AlbumFolderAdapter) source;
                MediaFolder folder = (MediaFolder) target;
                // With no folder listener set, the click does nothing at all, so not even the
                // checked flags change.
                if (adapter.albumItemClickListener != null) {
                    int foldersSize = adapter.folders.size();
                    boolean restored = false;

                    for (int i = 0; i < foldersSize; ++i) {
                        ((MediaFolder) adapter.folders.get(i)).checked = false;
                    }

                    folder.checked = true;
                    adapter.notifyDataSetChanged();
                    AlbumItemClickListener clickListener = adapter.albumItemClickListener;
                    boolean cameraFolder = folder.cameraFolder;
                    long bucketId = folder.bucketId;
                    String folderName = folder.getName();
                    List<MediaItem> mediaList = folder.mediaList;
                    // The folder listener must be a PictureSelectorActivity, or this cast throws.
                    PictureSelectorActivity activity = (PictureSelectorActivity) clickListener;
                    activity.v.b = activity.config.d0 && cameraFolder;
                    activity.e.setText(folderName);
                    long lastBucketId = ValueConverter.toLong(activity.e.getTag(R.id.view_tag));
                    // Stores the image count of the folder at this position, or 0 when
                    // w.b(position) returns null.
                    activity.e.setTag(R.id.view_count_tag,
                            Integer.valueOf(activity.w.b(position) != null ? activity.w.b(position).imageCount : 0));
                    // When config.Y0 is true, the list is swapped only if the bucket changed, from
                    // the folder's cache or a fresh page-1 load. Otherwise the folder's own
                    // mediaList is shown directly.
                    if (activity.config.Y0) {
                        // Clicking the folder that is already shown skips the swap entirely. Only
                        // the checked flags, title, count tag and bucket tag are refreshed.
                        if (lastBucketId != bucketId) {
                            // 保存上一个文件夹的分页状态，再切换到当前文件夹
                            int lastIndex = ValueConverter.toInt(activity.e.getTag(R.id.view_index_tag));
                            MediaFolder lastFolder = activity.w.b(lastIndex);
                            // Saves the outgoing folder's current data, page number and has-more
                            // flag into that folder, so coming back to it later can restore them
                            // without loading again.
                            lastFolder.mediaList = activity.v.getData();
                            lastFolder.page = activity.mPage;
                            lastFolder.hasMore = activity.isHasMore;
                            // Updates the index tag before the lookup, so the next switch saves
                            // its state into this folder.
                            activity.e.setTag(R.id.view_index_tag, Integer.valueOf(position));
                            MediaFolder currentFolder = activity.w.b(position);
                            if (currentFolder != null) {
                                List<MediaItem> cachedList = currentFolder.mediaList;
                                // A cached list that is null or empty does not count as restored,
                                // so the folder is loaded again from page 1.
                                if (cachedList != null && cachedList.size() > 0) {
                                    activity.v.a(currentFolder.mediaList);
                                    activity.mPage = currentFolder.page;
                                    activity.isHasMore = currentFolder.hasMore;
                                    activity.t.n0(0);
                                    restored = true;
                                }
                            }
                            // Starts fresh at page 1, shows the wait dialog, and asks mLoader for
                            // that bucket's first page with a PageLoadCallback built around the
                            // activity.
                            if (!restored) {
                                activity.mPage = 1;
                                activity.showPleaseDialog();
                                activity.mLoader.d(bucketId, activity.mPage, new PageLoadCallback(activity));
                            }
                        }
                    } else {
                        activity.v.a(mediaList);
                        activity.t.n0(0);
                    }
                    // Runs on both branches, so the next click compares against the folder chosen
                    // now.
                    activity.e.setTag(R.id.view_tag, Long.valueOf(bucketId));
                    activity.w.dismiss();
                }
            }
            default -> {
                ActionBarClickListener adapter = (ActionBarClickListener) source;
                ActionBarClickListener.ViewHolder holder = (ActionBarClickListener.ViewHolder) target;
                // A negative absolute position, which RecyclerView reports for a holder not bound
                // to an item, makes the click do nothing.
                if (adapter.itemClickListener != null && holder.getAbsoluteAdapterPosition() >= 0) {
                    ActionBarClickListener.ItemClickListener clickListener = adapter.itemClickListener;
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    // The item is looked up by the position captured at construction, while
                    // adapterPosition is read from the holder at click time. The two can differ if
                    // the list changed after binding.
                    MediaItem media = adapter.getItem(position);
                    PictureSelectorPreviewWeChatStyleActivity previewActivity =
                            (PictureSelectorPreviewWeChatStyleActivity) ((PreviewGalleryClickListener) clickListener).activity;
                    int ignored = PictureSelectorPreviewWeChatStyleActivity.J;
                    if (previewActivity.k != null && media != null && previewActivity.q(media.parentFolderName, previewActivity.A)) {
                        // When o is false the pager index comes from media.position, minus one
                        // when z is true. For example, media.position 5 gives 4 with z true and 5
                        // with z false. When o is true, the holder's current adapter position is
                        // used instead.
                        int currentItem = !previewActivity.o ? previewActivity.z ? media.position - 1 : media.position : adapterPosition;
                        previewActivity.k.setCurrentItem(currentItem);
                    }
                }
            }
        }
    }
}
