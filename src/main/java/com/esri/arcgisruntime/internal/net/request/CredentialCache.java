package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.auth2.CredentialStore.CacheEntry;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.security.Credential;

import java.util.AbstractMap.SimpleEntry;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CredentialCache<V>
{
  public interface CacheChangedListener
  {
    void hashMapChanged(CacheChangedEvent event);
  }

  public final static class CacheChangedEvent<V> extends EventObject
  {
    public enum CacheAction
    {
      ADD,
      REMOVE,
      CLEAR,
      REPLACE,
      UPDATE
    }

    private final CredentialCache mSource;
    private final CacheAction mAction;
    private final Entry<String, V> mEntry;

    public CacheChangedEvent(CredentialCache source, CacheAction action, Entry<String, V> entry)
    {
      super(source);
      this.mSource = source;
      this.mAction = action;
      this.mEntry = entry;
    }

    public CredentialCache getCache()
    {
      return this.mSource;
    }

    public CacheAction getAction()
    {
      return this.mAction;
    }

    public Entry<String, V> getEntry()
    {
      return this.mEntry;
    }

    @Override
    public Object getSource()
    {
      return getCache();
    }
  }


  /**
   * Only one listener is held; setting another replaces it, and null means events are dropped.
   */
  private CacheChangedListener mHashMapChangedListener;
  /**
   * A single lambda instance is kept so that the same object given to addCredentialChangedListener
   * can later be passed to removeCredentialChangedListener.
   */
  private final Credential.CredentialChangedListener mCredentialChangedListener;
  private final ConcurrentHashMap<String, V> mCache;


  public CredentialCache(int capacity, float loadFactor, int concurrencyLevel)
  {
    this.mCredentialChangedListener = event -> onCredentialChanged(this, event);
    this.mCache = new ConcurrentHashMap(capacity, loadFactor, concurrencyLevel);
  }

  private void notifyChange(CacheChangedEvent.CacheAction action, Entry<String, V> entry)
  {
    if(this.mHashMapChangedListener != null) {
      this.mHashMapChangedListener.hashMapChanged(new CacheChangedEvent(this, action, entry));
    }

  }

  public static void onCredentialChanged(CredentialCache cache, Credential.CredentialChangedEvent event)
  {
    cache.handleCredentialChanged(event);
  }

  /**
   * Scans entries in the map's unspecified iteration order and stops at the first value whose
   * credential equals the changed one; if none matches, the UPDATE event is still sent with a null
   * entry.
   */
  private void fireUpdate(Credential.CredentialChangedEvent event)
  {
    Entry<String, V> entry = null;
    Credential current = event.getSource();
    Iterator<Entry<String, V>> iterator = this.mCache.entrySet().iterator();

    while(iterator.hasNext()) {
      Entry<String, V> eachEntry = iterator.next();
      V value = eachEntry.getValue();
      CacheEntry cacheEntry = (CacheEntry)value;
      if(current.equals(cacheEntry.getCredential())) {
        // The event carries the stored, already normalized key, unlike put and remove, which
        // report the caller's raw context.
        entry = new SimpleEntry<>(eachEntry.getKey(), value);
        break;
      }
    }

    this.notifyChange(CacheChangedEvent.CacheAction.UPDATE, entry);
  }

  private void addCredentialListener(V value)
  {
    if(value instanceof CacheEntry) {
      Credential credential = ((CacheEntry)value).getCredential();
      if(credential != null) {
        credential.addCredentialChangedListener(this.mCredentialChangedListener);
      }
    }

  }

  private void handleCredentialChanged(Credential.CredentialChangedEvent event)
  {
    fireUpdate(event);
  }

  private void removeCredentialListener(V value)
  {
    if(value instanceof CacheEntry) {
      Credential credential = ((CacheEntry)value).getCredential();
      if(credential != null) {
        credential.removeCredentialChangedListener(this.mCredentialChangedListener);
      }
    }

  }

  public V get(String serverContext)
  {
    String key = this.normalizeKey(serverContext);
    V entry = this.mCache.get(key);
    // An arcgis.com context falls back to any cached maps.arcgis.com entry.
    if(entry == null && key.startsWith("arcgis.com")) {
      Iterator<Entry<String, V>> iterator = this.mCache.entrySet().iterator();

      while(iterator.hasNext()) {
        Entry<String, V> currentEntry = iterator.next();
        if(currentEntry.getKey().toLowerCase(Locale.ENGLISH).contains("maps.arcgis.com")) {
          entry = currentEntry.getValue();
          break;
        }
      }
    }

    return entry;
  }

  public V put(String serverContext, V entry)
  {
    // The map uses the normalized key, but the event below reports the context exactly as the
    // caller passed it.
    V previous = this.mCache.put(this.normalizeKey(serverContext), entry);
    Entry<String, V> cacheEntry = new SimpleEntry<>(serverContext, entry);
    this.addCredentialListener(entry);
    CacheChangedEvent.CacheAction action;
    if(previous == null) {
      action = CacheChangedEvent.CacheAction.ADD;
    } else {
      // A replaced value stops being watched, so its credential changes no longer produce UPDATE
      // events from this cache.
      this.removeCredentialListener(previous);
      action = CacheChangedEvent.CacheAction.REPLACE;
    }

    this.notifyChange(action, cacheEntry);
    return previous;
  }

  public void clear()
  {
    // Every stored credential is unsubscribed before the map is emptied; listeners then get a
    // single CLEAR event with a null entry, not one REMOVE per entry.
    Iterator<Entry<String, V>> iterator = this.mCache.entrySet().iterator();

    while(iterator.hasNext()) {
      Entry<String, V> entry = iterator.next();
      this.removeCredentialListener(entry.getValue());
    }

    this.mCache.clear();
    this.notifyChange(CacheChangedEvent.CacheAction.CLEAR, null);
  }

  public void setHashMapChangedListener(CacheChangedListener listener)
  {
    this.mHashMapChangedListener = listener;
  }

  public V remove(String context)
  {
    V previous = this.mCache.remove(this.normalizeKey(context));
    // Removing an absent key sends no event and returns null.
    if(previous != null) {
      this.removeCredentialListener(previous);
      Entry<String, V> cacheEntry = new SimpleEntry<>(context, previous);
      this.notifyChange(CacheChangedEvent.CacheAction.REMOVE, cacheEntry);
    }

    return previous;
  }

  public Set<Entry<String, V>> entries()
  {
    // This is the live backing view; removing through it skips both listener cleanup and change
    // events.
    return this.mCache.entrySet();
  }

  public String normalizeKey(String serverContext)
  {
    ArgumentChecks.checkNotNull(serverContext, "serverContext");
    String context = serverContext;
    if(serverContext.toLowerCase(Locale.ENGLISH).startsWith("www.")) {
      context = serverContext.substring(4);
    }

    // Only the host part is lowercased; a second path segment keeps its case.
    String[] items = context.split("/");
    StringBuilder sb;
    if(items != null && items.length != 0) {
      if(items.length == 1) {
        sb = new StringBuilder(items[0].toLowerCase(Locale.ENGLISH));
      } else {
        if(items.length != 2) {
          throw new IllegalArgumentException("Malformed server context");
        }

        sb = new StringBuilder(items[0].toLowerCase(Locale.ENGLISH) + "/" + items[1]);
      }

      return sb.toString();
    } else {
      throw new IllegalArgumentException("Malformed server context");
    }
  }
}
