/*
 * Credential for client certificates, built either from a certificate file path with a password or
 * from an alias with a private key and certificate chain; it can also hold a token. The key, chain
 * and key-store flag are transient, so serialization keeps only the path, password, alias and
 * token. Changing the alias or the token notifies credential listeners; the other setters do not.
 */
package com.esri.arcgisruntime.internal.m;

import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.annotations.SerializedName;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Objects;

public final class f_2 extends Credential implements TokenCredential {
	private p_2 mToken;
	/**
	 * Transient fields are skipped by Gson, so after deserialization the key and chain are null
	 * and the flag is false.
	 */
	private transient PrivateKey mKey;

	// The certificate path.
	@SerializedName("certificate_path")
	private String mCertificatePath;

	// The password used for the certificate
	private String mPassword;

	@SerializedName("certificate_alias")
	private String mCertificateAlias;
	private transient boolean mIsCredentialSetOnClientKeyStore = false;

	private transient Certificate[] mCertificateChain;

	public f_2() {
	}

	public f_2(String certificatePath, String password) {
		com.esri.arcgisruntime.internal.p.f_2.a(certificatePath, "certificatePath");

		mCertificatePath = certificatePath;
		mPassword = password;
	}

  public f_2(String certificateAlias, PrivateKey key, Certificate[] certificateChain) {
    mCertificateAlias = certificateAlias;
    mKey = key;
    mCertificateChain = certificateChain;
  }

  /**
   * Unlike the key, chain and flag setters, this one also notifies listeners.
   */
  public void a(String certificateAlias) {
    mCertificateAlias = certificateAlias;
    notifyCredentialChanged();
  }

  public void a(PrivateKey key) {
    mKey = key;
  }

  public void a(boolean isCredentialSetOnClientKeyStore) {
    mIsCredentialSetOnClientKeyStore = isCredentialSetOnClientKeyStore;
  }

  public void a(Certificate[] certificateChain) {
    mCertificateChain = certificateChain;
  }

	/*
	 * Checks if this credentials are empty, which means that neither the certificate path is
	 * defined, nor the alias, nor the certificate chain and nor the key.
	 */
  public boolean a() {
    // The password and token are not considered, so an instance holding only a password counts as
    // empty.
    return mCertificateAlias == null && mCertificatePath == null && mCertificateChain == null && mKey == null;
  }

	public String b() {
		return mCertificateAlias;
	}

	public String c() {
		return mCertificatePath;
	}

	@Override
	public Credential copy() {
		// Delegates to h, so a copy never carries the token.
		return h();
	}

  public PrivateKey e() {
    return mKey;
  }

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		f_2 other = (f_2) obj;
		// Every field is compared, transient ones and the token included; the chain is compared
		// element by element.
		return !(mIsCredentialSetOnClientKeyStore != other.mIsCredentialSetOnClientKeyStore
        || !Objects.equals(mToken, other.mToken) || !Objects.equals(mCertificatePath, other.mCertificatePath)
        || !Objects.equals(mPassword, other.mPassword) || !Objects.equals(mCertificateAlias, other.mCertificateAlias)
        || !Arrays.equals(mCertificateChain, other.mCertificateChain) || !Objects.equals(mKey, other.mKey));
	}

  public Certificate[] f() {
    return mCertificateChain;
  }

  public boolean g() {
    return mIsCredentialSetOnClientKeyStore;
  }

	@Override
	public p_2 getToken() {
		return mToken;
	}

  // Copies everything except the token.
  public f_2 h() {
    // The no-argument constructor leaves all fields unset, and each value is then assigned over;
    // the key and chain array references are shared, not duplicated.
    f_2 other = new f_2();
    other.mCertificatePath = mCertificatePath;
    other.mPassword = mPassword;
    other.mCertificateAlias = mCertificateAlias;
    other.mKey = mKey;
    other.mCertificateChain = mCertificateChain;
    other.mIsCredentialSetOnClientKeyStore = mIsCredentialSetOnClientKeyStore;
    return other;
  }

	public String d() {
		return mPassword;
	}

	@Override
	public int hashCode() {
		// The chain is hashed by content, in line with the element-wise comparison in equals.
		return Objects.hash(mToken, mCertificatePath, mPassword, mCertificateAlias, mKey, mIsCredentialSetOnClientKeyStore)
        * 31 + Arrays.hashCode(mCertificateChain);
	}

	@Override
	public void setToken(p_2 token) {
		mToken = token;

		notifyCredentialChanged();
	}
}
