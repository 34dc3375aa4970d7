/*
 * Response wrapper that adds a "data" list of FSCSecurit entries, which Gson fills through
 * SecurityObjectAdapter, to the shared HSTApiResult fields; Lombok generates getData().
 */
package api.response;

import cn.gov.cynera.sh.maritimemanager.ui.query.model.FSCSecurit;
import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class SecuritListResult extends HSTApiResult {
    @JsonAdapter(SecurityObjectAdapter.class)
    @SerializedName(value = "data")
    private List<FSCSecurit> data;
}
