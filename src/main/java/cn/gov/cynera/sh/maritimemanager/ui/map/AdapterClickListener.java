/*
 * Wraps item and image clicks for many list adapters and activities in one View.OnClickListener.
 * Each constructor stores a kind code, a position and a target. onClick switches on kind and casts
 * target back to the class that constructor took. It then calls that class's static handler with
 * the position and view, or, for three adapters, opens a detail screen itself. The fields are
 * final and every constructor pairs one kind with one target type, so the casts match.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.content.Intent;
import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.AgentUploadActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.DangerSupplyOilAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.DangerWorkAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.PollutantAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.PollutantDisposalAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.AttachmentAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.CrewOnOffAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter.CrewExceptionAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.AdministrativeReconsiderationActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.BackInfoAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter.SingleSignAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.adapter.CargoAddAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.query.HSFGDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.HaiShiQiXiangDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.YouTingJuLeBuDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.CySeaTrainQuliAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.KnowledgeAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.PontoonAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.user.BaseAuthActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.adapter.TelephoneAdapter;

import e2.HaiShiQiXiangAdapter;
import e2.HsfgLibAdapter;
import e2.YouTingJuLeBuListAdapter;
import java.util.Objects;

/**
 * 一组列表项 / 图片的点击包装：每个 kind 对应一个目标类（Adapter / Activity），
 * 携带位置并执行各自的处理方法。
 */
public final class AdapterClickListener extends Object implements View.OnClickListener {

    /**
     * Kind codes run from 0 to 21, one per constructor. Kind 21 (TelephoneAdapter) has no case of
     * its own and is handled by the default branch.
     */
    public final int kind;

    /**
     * Captured when the listener is created and used as is, so a listener built with position 3
     * always acts on whatever entry sits at index 3 when the click happens.
     */
    public final int position;

    /**
     * Typed as Object so a single field can hold any of the adapters or activities; kind implies
     * its class.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Every delegating branch returns right after its call, so no kind falls through
                // into the next one.
                WarningAdapter.locateWarning((WarningAdapter) this.target, this.position, view);
                return;
            case 1:
                // Activity handlers for kinds 1, 2, 10 and 20 take the position first and the
                // activity second, the reverse of the adapter handlers.
                AgentUploadActivity.onImageClick(this.position, (AgentUploadActivity) this.target, view);
                return;
            case 2:
                // Kind 2 targets a different AgentUploadActivity class from another package with
                // the same simple name, which is why the names are fully qualified.
                cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity.onImageClick(this.position, (cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity) this.target, view);
                return;
            case 3:
                // Kinds 3 to 5 all call a method named dispatchItemClick; the cast decides which
                // adapter's method runs.
                DangerSupplyOilAdapter.dispatchItemClick((DangerSupplyOilAdapter) this.target, this.position, view);
                return;
            case 4:
                DangerWorkAdapter.dispatchItemClick((DangerWorkAdapter) this.target, this.position, view);
                return;
            case 5:
                PollutantAdapter.dispatchItemClick((PollutantAdapter) this.target, this.position, view);
                return;
            case 6:
                PollutantDisposalAdapter.handleItemClick((PollutantDisposalAdapter) this.target, this.position, view);
                return;
            case 7:
                AttachmentAdapter.showFileTypeDialog((AttachmentAdapter) this.target, this.position, view);
                return;
            case 8:
                CrewOnOffAdapter.handleItemClick((CrewOnOffAdapter) this.target, this.position, view);
                return;
            case 9:
                CrewExceptionAdapter.handleItemClick((CrewExceptionAdapter) this.target, this.position, view);
                return;
            case 10:
                AdministrativeReconsiderationActivity.onImageClick(this.position, (AdministrativeReconsiderationActivity) this.target, view);
                return;
            case 11:
                BackInfoAdapter.bindClickHandler((BackInfoAdapter) this.target, this.position, view);
                return;
            case 12:
                SingleSignAdapter.showReasonDialog((SingleSignAdapter) this.target, this.position, view);
                return;
            case 13:
                CargoAddAdapter.onDeleteClick((CargoAddAdapter) this.target, this.position, view);
                return;
            case 14:
                CySeaTrainQuliAdapter.onItemClick((CySeaTrainQuliAdapter) this.target, this.position, view);
                return;
            case 15: {
                // For kinds 15, 16 and 19 the listener builds the Intent itself, reading the
                // adapter's context and items fields directly. Those adapters live in another
                // package, so both fields must stay public.
                HsfgLibAdapter adapter = (HsfgLibAdapter) this.target;
                int position = this.position;
                // Throws NullPointerException early if the target is null, before its context or
                // items field is dereferenced.
                Objects.requireNonNull(adapter);
                // Starts HSFGDetailActivity with the entry at position stored under the extra key
                // "HSFGItem", and the detail screen has to read that exact key. For example,
                // position 2 sends adapter.items.get(2).
                adapter.context.startActivity(
                        new Intent(adapter.context, HSFGDetailActivity.class)
                                .putExtra("HSFGItem", adapter.items.get(position))
                );
                return;
            }
            case 16: {
                HaiShiQiXiangAdapter adapter = (HaiShiQiXiangAdapter) this.target;
                int position = this.position;
                Objects.requireNonNull(adapter);
                // Same pattern as kind 15, but the extra key is "Item", which kind 19 also uses
                // for its detail screen.
                adapter.context.startActivity(
                        new Intent(adapter.context, HaiShiQiXiangDetailActivity.class)
                                .putExtra("Item", adapter.items.get(position))
                );
                return;
            }
            case 17:
                KnowledgeAdapter.handleItemClick((KnowledgeAdapter) this.target, this.position, view);
                return;
            case 18:
                PontoonAdapter.handleItemClick((PontoonAdapter) this.target, this.position, view);
                return;
            case 19: {
                YouTingJuLeBuListAdapter adapter = (YouTingJuLeBuListAdapter) this.target;
                int position = this.position;
                Objects.requireNonNull(adapter);
                // Launches through the adapter's own context, as kinds 15 and 16 do, so the
                // clicked view's context is not needed.
                adapter.context.startActivity(
                        new Intent(adapter.context, YouTingJuLeBuDetailActivity.class)
                                .putExtra("Item", adapter.items.get(position))
                );
                return;
            }
            case 20:
                BaseAuthActivity.handleImageClick(this.position, (BaseAuthActivity) this.target, view);
                return;
            // Reached by kind 21, which only the TelephoneAdapter constructor sets.
            default:
                TelephoneAdapter.onItemClick((TelephoneAdapter) this.target, this.position, view);
        }
    }


    public AdapterClickListener(WarningAdapter adapter, int position) {
        super();
        this.kind = 0;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(int position, AgentUploadActivity activity) {
        super();
        this.kind = 1;
        this.position = position;
        this.target = activity;
    }

    public AdapterClickListener(int position, cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity activity) {
        super();
        this.kind = 2;
        this.position = position;
        this.target = activity;
    }

    public AdapterClickListener(DangerSupplyOilAdapter adapter, int position) {
        super();
        this.kind = 3;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(DangerWorkAdapter adapter, int position) {
        super();
        this.kind = 4;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(PollutantAdapter adapter, int position) {
        super();
        this.kind = 5;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(PollutantDisposalAdapter adapter, int position) {
        super();
        this.kind = 6;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(AttachmentAdapter adapter, int position) {
        super();
        this.kind = 7;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(CrewOnOffAdapter adapter, int position) {
        super();
        this.kind = 8;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(CrewExceptionAdapter adapter, int position) {
        super();
        this.kind = 9;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(int position, AdministrativeReconsiderationActivity activity) {
        super();
        this.kind = 10;
        this.position = position;
        this.target = activity;
    }

    public AdapterClickListener(BackInfoAdapter adapter, int position) {
        super();
        this.kind = 11;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(SingleSignAdapter adapter, int position) {
        super();
        this.kind = 12;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(CargoAddAdapter adapter, int position) {
        super();
        this.kind = 13;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(CySeaTrainQuliAdapter adapter, int position) {
        super();
        this.kind = 14;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Constructors are not declared in kind order: 17, 18 and 21 come before 15, 16 and 19. Look a
     * kind up by the value assigned, not by where its constructor sits.
     */
    public AdapterClickListener(KnowledgeAdapter adapter, int position) {
        super();
        this.kind = 17;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(PontoonAdapter adapter, int position) {
        super();
        this.kind = 18;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(TelephoneAdapter adapter, int position) {
        super();
        // 21 is one past the last explicit case, so this target is served by the default branch of
        // onClick.
        this.kind = 21;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(HsfgLibAdapter adapter, int position) {
        super();
        this.kind = 15;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(HaiShiQiXiangAdapter adapter, int position) {
        super();
        this.kind = 16;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(YouTingJuLeBuListAdapter adapter, int position) {
        super();
        this.kind = 19;
        this.target = adapter;
        this.position = position;
    }

    public AdapterClickListener(int position, BaseAuthActivity activity) {
        super();
        // Kind 20 is the last explicit case; BaseAuthActivity.handleImageClick receives the
        // position before the activity.
        this.kind = 20;
        this.position = position;
        this.target = activity;
    }
}
