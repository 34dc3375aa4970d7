/*
 * Response wrapper that adds a "data" list of ShipInfo entries, read through
 * SecurityObjectAdapter, to the shared HSTApiResult fields.
 */
package api.response;

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ship.declaration.ShipInfo;

public class ListDataResult extends HSTApiResult {
    /**
     * The field is public, so callers read it directly without a getter.
     */
    @JsonAdapter(SecurityObjectAdapter.class)
    @SerializedName(value = "data")
    public List<ShipInfo> data;
}
