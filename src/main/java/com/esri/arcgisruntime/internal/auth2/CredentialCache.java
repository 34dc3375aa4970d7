package com.esri.arcgisruntime.internal.auth2;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.NamingStrategies;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.network.client.HttpClientManager;
import com.esri.arcgisruntime.internal.net.request.AuthUtils;
import com.esri.arcgisruntime.internal.network.client.request.CredentialCache.CacheChangedEvent;
import com.esri.arcgisruntime.security.AuthenticationManager.CredentialCache.CredentialCacheChangedEvent;
import com.esri.arcgisruntime.security.AuthenticationManager.CredentialCache.CredentialCacheChangedListener;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.CredentialCacheEntry;
import com.esri.arcgisruntime.security.CredentialPersistence;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stores credentials added by an authentication challenge or by AuthenticationManager and
 * issues callbacks whenever the cache changes.
 */
public final class CredentialCache {

	private static final String JSON_CREDENTIAL = "credential";
    private static final String JSON_SERVER_CONTEXT = "serverContext";
	
    private static CredentialCache sInstance = null;
    private static CredentialPersistence sCredentialPersistence;
    
    /**
     * Indicates the persisted or in-memory validity of a credential
     */
    public static enum CredentialValidity {
        /**
         * The supplied credential has been invalidated by server, in response to a challenge. On some servers this may mean the credential has expired.
         */
    	INVALID,
    	 /**
         * The validity of this credential is currently undetermined. This typically means that this credential is during authentication sequence against the server secured resource.
         */
    	UNDETERMINED, 
        /**
         * The credential has been accepted.
         */
    	VALID
    };
    
	/**
     * Internal class holding entries specific to the cache
     */
    public final class CacheEntry {

		private final Credential mCredential;
        private volatile boolean mIsValidating;
        /**
         * Indicates how recently this credential was validated
         */
        private volatile CredentialValidity mValidity;
        
        public CacheEntry(Credential credential, CredentialValidity validity, boolean isValidating) {
            mCredential = credential;
            mValidity = validity;
            mIsValidating = isValidating;
        }
        
        public Credential getCredential() {
            return mCredential;
        }
        
        public void setValidating(boolean isValidating) {
        	mIsValidating = isValidating;
        }
        
        /**
         * Set the validity for this credential. This also implies the credential is no longer being validated.
         * @param mHostAuthCredentialValidity 
         */
		public synchronized void setValidity(CredentialValidity mHostAuthCredentialValidity) {
			this.mValidity = mHostAuthCredentialValidity;
			
			/*
			 * Once a validity is set, ensure the isValidating flag is set to false.
			 */
			mIsValidating = false;
			notifyAll();
		}
		
		/**
		 *  Returns the validity for this credential
		 */
        public CredentialValidity getValidity() {
            return mValidity;
        }
        
        /**
         * Returns whether this credential is currently being validated
         */
        public boolean isValidating(){
        	return mIsValidating;	
        }

    }

    private CredentialCache() {
		super();
		// Listens to the inner per-host map so every add, update, replace, remove or clear
		// triggers listener notification and persistence. The inner map is a field initialised
		// before this body runs, so it is never null here.
		mCredentialCache.addCredentialListener(event -> applyCacheChange(this, event));
	}
    
    public static com.esri.arcgisruntime.internal.network.client.request.CredentialCache getCredentialCache(CredentialCache credentialCache){
    	return credentialCache.mCredentialCache;
    }

    private final CopyOnWriteArrayList<CredentialListenerHolder> mCredentialCacheChangedListenerRunners =
            new CopyOnWriteArrayList<CredentialListenerHolder>();

    public void addCredentialCacheChangedListener(final CredentialCacheChangedListener listener){
        ArgumentChecks.checkNotNull(listener, "listener");
        mCredentialCacheChangedListenerRunners.add(new CredentialCacheNotifier(listener));
    }

    /**
     * Removes a listener that is currently listening for cache change events.
     * @param listener the listener to be removed.
     * @return true if the listener was found and removed, otherwise false.
     */
    public boolean removeCredentialCacheChangedListener(CredentialCacheChangedListener listener){

        ArgumentChecks.checkNotNull(listener, "listener");

        // find the listener to be removed
        for (CredentialListenerHolder holder : mCredentialCacheChangedListenerRunners) {
            if (holder.getListener() == listener) {
                // found the listener to be removed
                return mCredentialCacheChangedListenerRunners.remove(holder);
            }
        }
        return false;
    }

    public void setValidity(String host, Credential credential, CredentialValidity validity){
    	CredentialCache.CacheEntry entry = getEntry(host);
    	// Only a change of validity for the same credential is applied; a repeat of the current
    	// validity does nothing, so listeners are not woken again.
    	if (entry != null
    			&& entry.getCredential() != null
    			&& entry.getCredential().equals(credential)
    			&& entry.getValidity() != validity){
    		
    		// An INVALID credential is dropped from the cache and its HTTP and certificate state
    		// is cleared, but the entry object still has its validity set so threads waiting on it
    		// are released.
    		if (validity == CredentialValidity.INVALID){
                removeEntry(host, credential);
    		}
    		
    		// Sets validity, clears the validating flag and wakes any thread waiting on this
    		// entry.
    		entry.setValidity(validity);
    		
    	}
        /*
         * If the cached credential for the host does not match the given
         * credential (such as when the user enters a new credential)
         * and the new credential was successful, replace the entry in the cache
         */
    	else if (entry != null
    			&& entry.getCredential() != null
    			&& !(entry.getCredential().equals(credential))
    			&& validity == CredentialValidity.VALID){
    		mCredentialCache.put(host, new CacheEntry(credential, CredentialValidity.VALID, false));
    	}
    	/* if entry is null, this is a brand new entry so add it */
    	else if (entry == null && validity == CredentialValidity.VALID && credential != null){
    		mCredentialCache.put(host, new CacheEntry(credential, CredentialValidity.VALID, false));
    	}
    }

	/**
	 * Returns the cache entry for the specified host name.
	 * @param hostname the hostname for the entry to retrieve.
	 * @return the entry or null if not found.
	 */
	public CacheEntry getEntry(String hostname) {
		return mCredentialCache.get(hostname);
	}
	
	/**
	 * If there is a TokenCredential associated with the specified host, returns its token. If a credential
	 * is supplied, it must match the one associated with the host.
	 * @param host the host name
	 * @param credential a credential that must match the cached credential
	 * @return the token associated with the specified credential or null if no such token exists
	 */
	public AuthToken getToken3(String host, Credential credential) {
	    CacheEntry entry = getEntry(host);
	    if (entry != null) {
	    	Credential hostCredential = entry.getCredential();
	    	// A null credential means any cached TokenCredential for the host is returned;
	    	// otherwise it must be equal to the cached one.
	    	if ( (hostCredential instanceof TokenCredential) && (credential == null || credential.equals(hostCredential)) ){
                return ((TokenCredential) hostCredential).getToken();
         }
	    }
	    return null;
	}
	
    public void putCredential(String host, Credential credential) {
    	// Added as UNDETERMINED and validating, so a later setValidity or invalidateCredential
    	// call decides whether it stays.
    	mCredentialCache.put(host, new CacheEntry(credential, CredentialValidity.UNDETERMINED, true));
    }
    
    /**
     * Clear the credentials cache and any cached information for each credential.
     */
    public void clear(){
    	
        // Clearing the map raises a CLEAR change, which also clears the persistence store if one
        // is set.
        mCredentialCache.clear();
        AuthUtils.clearAuthentication(AuthenticationType.TOKEN);
        
        clearHttpCredentials();
        
        /*
         * Cached HTTP information for each the client certificate credentials
         */
        clearCertificateCredentials();
    	
    }

    /**
     * Removes the entry from the credential cache
     * @param hostname the name of the host who's entry is being removed.
     * @param credential the credential, must match the hosts credential.
     */
    public void removeEntry(String hostname, Credential credential) {
        CacheEntry entry = mCredentialCache.get(hostname);
        // Nothing is removed unless the given credential equals the one cached for the host, so a
        // stale credential cannot evict a newer one.
        if (entry != null && entry.getCredential() != null && entry.getCredential().equals(credential)) {
            mCredentialCache.remove(hostname);
            HttpClientManager.clearHostCredentials(hostname);

            if (credential instanceof CertificateCredential) {
                // An IOException while deleting the client certificate entry is ignored, so the
                // cache entry stays removed even if the client store could not be updated.
                try {
                    CertificateCredential certCredential = (CertificateCredential) credential;
                    HttpClientManager.deleteClientEntry(certCredential.getAlias());
                    certCredential.getInternal().setInClientStore(false);
                } catch (IOException e) {
                }
            }
        }
    }
    
    /**
	 * Removes the credential from the cache and, for an OAuthTokenCredential,
	 * revokes the token from the authorization server.
	 * 
	 * @param credential
	 *            the credential to remove
	 */
    public com.esri.arcgisruntime.concurrent.ListenableFuture<Void> removeCredentialAsync(final Credential credential){
        ArgumentChecks.checkNotNull(credential, "credential");

        final com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask<Void> task = new com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask<Void>(
                new Callable<Void>() {

                    @Override
                    public Void call() throws Exception {
                        // Eviction runs before revocation, so the credential is gone from the
                        // cache even when revokeToken throws and the future fails.
                        CredentialCache.evictCredential(CredentialCache.this, credential);

                        /*
                         * Revoke token from IDP
                         */
                        if (credential instanceof OAuthTokenCredential) {
                            ((OAuthTokenCredential) credential).revokeToken();
                        }
                        return null;
                    }
                });

        com.esri.arcgisruntime.internal.concurrent.ExecutorProvider.getExecutor().execute(task);

        return task;
    }
    
    /**
     * Revokes the tokens of all cached OAuth credentials and then clears the cache. The returned map holds
     * the error for each credential whose token could not be revoked.
     */
    public ListenableFuture<Map<Credential, Exception>> revokeAllTokensAsync(){
        final com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask<Map<Credential, Exception>> task =
                new com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask<Map<Credential, Exception>>(
                        new Callable<Map<Credential, Exception>>() {
                            @Override
                            public Map<Credential, Exception> call() throws Exception {
                                final Map<Credential, Exception> errorMap = new HashMap<Credential, Exception>();
                                Credential credential = null;
                                // One failed revocation does not stop the rest; each error is
                                // recorded per credential and the cache is cleared regardless.
                                for (Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
                                    credential = entry.getValue().getCredential();
                                    if (credential instanceof OAuthTokenCredential) {
                                        try {
                                            ((OAuthTokenCredential) credential).revokeToken();
                                        } catch (Exception e) {
                                            errorMap.put(credential, e);
                                        }
                                    }
                                }

                                clear();
                                return errorMap;
                            }
                        });

        com.esri.arcgisruntime.internal.concurrent.ExecutorProvider.getExecutor().execute(task);
        return task;
    }

    /**
     * If the entry for the specified host is currently being validated, marks the credential as INVALID. Otherwise, do nothing
     * @param host the host name
     * @param credential a credential that must match the cached credential
     */
    public void invalidateCredential(String host, Credential credential) {
        CredentialCache.CacheEntry entry = getEntry(host);
        // Only an entry still in its validation sequence is invalidated; a credential already
        // marked VALID or INVALID is left as it is.
        if (entry != null && entry.isValidating()) {
            setValidity(host, credential, CredentialCache.CredentialValidity.INVALID);
        }
    }

	/**
     * Creates a new instance if necessary and returns the instance.
     * @return the CredentialCache singleton.
     */
    public static CredentialCache getInstance(){
    	// Lazy creation without locking; callers are expected to reach this from one thread before
    	// sharing the instance.
    	if (sInstance == null)
    		sInstance = new CredentialCache();
    	return sInstance;
    }
        
    private void notifyListeners() {
        // Skips building an event when nobody listens. Listeners run synchronously on the thread
        // that changed the cache.
        if (!mCredentialCacheChangedListenerRunners.isEmpty()) {
            final CredentialCacheChangedEvent event = new CredentialCacheChangedEvent();
            for (CredentialListenerHolder holder : mCredentialCacheChangedListenerRunners) {
                holder.getListener().credentialCacheChanged(event);
            }
        }

    }
    
    /**
	 * Sets or removes the <code>CredentialPersistence</code> implementation for
	 * the credential list. Setting a value to <code>null</code> will remove the
	 * <code>CredentialPersistence</code>.
	 * <p>
	 * This call will clear the list before applying the new
	 * <code>CredentialPersistence</code>. If an initial set of credentials are
	 * available from the <code>CredentialPersistence</code>, they will be added
	 * to the credential cache.
	 * <p>
	 * 
	 * @param credentialPersistence
	 *            the persistence implementation, or null.
	 */
    public static void setPersistence(CredentialPersistence credentialPersistence){;
        // Persistence is detached before clearing, so the clear is not written to the outgoing
        // store.
        CredentialCache.sCredentialPersistence = null;
        // Requires getInstance to have been called first, since sInstance is used directly.
        sInstance.clear();
        
        if (credentialPersistence != null) { 
            // Loading runs on the executor, so credentials appear in the cache some time after
            // this call returns.
            com.esri.arcgisruntime.internal.concurrent.ExecutorProvider.getExecutor().execute(() -> loadPersistence(credentialPersistence)); 
        }   
    }
    
    private static void restoreCredentials(CredentialPersistence credentialPersistence){
        ArrayList<CredentialCacheEntry> entries = (ArrayList<CredentialCacheEntry>) credentialPersistence.getCredentials();
        if (entries != null) {
            for (CredentialCacheEntry entry : entries) {
            	// Restored credentials are added while sCredentialPersistence is still null, so
            	// they are not written back to the store they came from.
            	CredentialCache.sInstance.putCredential(entry.getServerContext(), entry.getCredential());
            }
        }
        
        // The store is attached only after the restore, so later changes are persisted.
        sCredentialPersistence = credentialPersistence; 
    }
    
    public static void loadPersistence(CredentialPersistence credentialPersistence){
        restoreCredentials(credentialPersistence);
    }

    /**
     * Clears cached Http credentials. 
     */
    private static void clearHttpCredentials() {
        try {
        	HttpClientManager.clearCaches();
        } catch (IOException e) {}
        AuthUtils.clearAuthentication(AuthenticationType.HTTP);
    }
    
    /**
     * Clears cached Certificate credential data.
     */
    private static void clearCertificateCredentials() {
        try {
        	HttpClientManager.reloadClientStore();
        } catch (IOException e) {}
        AuthUtils.clearAuthentication(AuthenticationType.CERTIFICATE);
    }

	public String toJson2() {
		final StringWriter json = new StringWriter();
		final JsonWriter writer = NamingStrategies.newJsonWriter(json);

		try {

			writer.beginArray();
			for (final Entry<String, CredentialCache.CacheEntry> entry : mCredentialCache.entries()) {
				// INVALID entries are not serialised; UNDETERMINED and VALID ones are.
				if(entry.getValue().getValidity() == CredentialValidity.INVALID) {
					continue;
				}
				writer.beginObject()
						.name(JSON_SERVER_CONTEXT)
						.value(entry.getKey())
						.name(JSON_CREDENTIAL)
						.value(entry.getValue().getCredential().toJson())
						.endObject();
			}
			writer.endArray();
			final String jsonText = json.toString();
			return jsonText;
		} catch (IOException e) {
			// Returns null rather than a partial array when writing fails.
			return null;
		} finally {
			try {
				writer.close();
			} catch (IOException ignored) {
			}
		}
	}
	
	public void restoreFromJson(String json) {

		// Null or empty input is rejected before the current cache is cleared, so a bad argument
		// leaves the cache intact.
		if ((StringUtils.isEmpty(json))) {
	    	throw new IllegalArgumentException("CredentialCache json cannot be null or empty string.");
	    }
		// The cache is cleared before parsing, so malformed JSON leaves it empty or partly
		// restored rather than in its earlier state.
		mCredentialCache.clear();
		
		final StringReader reader = new StringReader(json);
		final JsonReader jsonReader = new JsonReader(reader);

		try {
			jsonReader.beginArray();
			while (jsonReader.hasNext()){
				String name = null;
				String server = null;
				Credential credential = null;
				jsonReader.beginObject();
			    while (jsonReader.hasNext()) {
			        name = jsonReader.nextName();
			        if (JSON_SERVER_CONTEXT.equals(name)) {
						server = jsonReader.nextString();
					} else if ( JSON_CREDENTIAL.equals(name) ) {
			        	credential = Credential.fromJson(jsonReader.nextString());
					} else {
			            // Unknown fields are skipped so extra keys do not break restoring.
			            jsonReader.skipValue();
			        }
			    }				    
			    jsonReader.endObject();
			    // Objects missing either the server or the credential are dropped silently.
			    if ((server != null) && (credential != null)) {
			    	// Restored entries start UNDETERMINED and not validating, so
			    	// invalidateCredential will not invalidate them until a new validation starts.
			    	mCredentialCache.put(server, new CacheEntry(credential, CredentialValidity.UNDETERMINED, false));
			    }
				    
			}
		} catch (IOException ex) {
			throw new IllegalArgumentException(ex.getMessage(), ex);
		} 
		finally {
			try {
				jsonReader.close();
			} catch (IOException ignored) {
			}
		}
	}
    
    /**
     * Evicts the credential from the credential cache and clears any cached information for that credential
     * @param credentialCache the cache to evict from
     * @param credential the credential to evict
     */
    public static void evictCredential(CredentialCache credentialCache,
    								   Credential credential){

    	credentialCache.removeMatchingEntries(credential);

    }

    /**
     * Removes all cache entries whose values match the credential
     * @param credential the credential to be removed.
     */
    private void removeMatchingEntries(Credential credential) {
        ArgumentChecks.checkNotNull(credential, "credential");

        // identify keys whose value need to be removed
        for (Entry<String, CacheEntry> entry : mCredentialCache.entries()) {
            // Every host sharing this credential is cleared, not only one.
            if (entry.getValue().getCredential().equals(credential)) {
                AuthUtils.clearHost(entry.getKey());
                removeEntry(entry.getKey(), credential);
            }
        }

    }

	private void persistCacheChange(final CacheChangedEvent event){

	     // Listeners are notified before persistence is updated, so they may see the new cache
	     // state before it is stored.
	     notifyListeners();
	    
	     // Read once into a local so a concurrent setPersistence cannot change the store in the
	     // middle of this switch.
	     final CredentialPersistence credentialPersistence = CredentialCache.sCredentialPersistence;
	     if (credentialPersistence != null) {
	    	Entry<String, CacheEntry> entry = event.getEntry();
    		switch( event.getAction() ) {
             case ADD:
                 credentialPersistence.add(new CredentialCacheEntry(
                         entry.getKey(),
                 		 entry.getValue().getCredential()));
                 break;

             case UPDATE:
             case REPLACE:
                 credentialPersistence.update(new CredentialCacheEntry(
                         entry.getKey(),
                 		 entry.getValue().getCredential()));
                 break;

             case REMOVE:
                 credentialPersistence.remove(entry.getKey());
                 break;

             case CLEAR:
                 credentialPersistence.clear();
                 break;

             default:
            	 throw new UnsupportedOperationException("Value not found in Actions: " +
                         event.getAction());
    		}
	     	
	     }
	    
	}
	
	public static void applyCacheChange(CredentialCache credentialCache,
										final CacheChangedEvent event){

		credentialCache.persistCacheChange(event);

	}
	 
    
   public static CredentialPersistence getPersistence(){
	   return CredentialCache.sCredentialPersistence;
   }
   
   /**
    * Per-host store of CacheEntry values; its change events drive persistCacheChange.
    */
   private final com.esri.arcgisruntime.internal.network.client.request.CredentialCache<CacheEntry> mCredentialCache = new com.esri.arcgisruntime.internal.network.client.request.CredentialCache<CacheEntry>(4, 0.75F, 4);
	    		
}
