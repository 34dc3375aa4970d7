// Stand-in for the help documents that HST.properties points at under /help/ (hst_help_url +
// manual_hst.pdf / manual_survey.pdf, hst_punish_help_url, hst_enter_sh_help_url,
// hst_agent_auth_help_url, hst_admin_recon_url): each is a one-page PDF with its title (Backend.pdf).
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

class HelpFiles implements Backend.Part {
    static final Map<String, String> TITLES = Map.of(
            "manual_hst.pdf", "HST app user manual",
            "manual_survey.pdf", "Remote survey user manual",
            "manual_punish.pdf", "Administrative penalty user manual",
            "manual_report.pdf", "Entering Shanghai report user manual",
            "agent_auth.pdf", "Penalty agent letter of authorisation",
            "admin_reconsideration.pdf", "Administrative reconsideration application form");

    HelpFiles(Backend backend) {}

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) {
        String title = path.startsWith("/help/") ? TITLES.get(path.substring(6)) : null;
        return title == null ? null : new Backend.Raw("application/pdf", Base64.getDecoder().decode(Backend.pdf(title)));
    }
}
