/*
 * Response wrapper that adds a "data" list of CompetencyCertificate entries, which Gson fills
 * through SecurityObjectAdapter, to the shared HSTApiResult fields; Gson sets the private field
 * reflectively.
 */
package api.response;

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ship.declaration.CompetencyCertificate;

public class CompetencyCertificateListResult extends HSTApiResult {
    @JsonAdapter(SecurityObjectAdapter.class)
    @SerializedName(value = "data")
    private List<CompetencyCertificate> data;
}
