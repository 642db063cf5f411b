/*
 * Gives Dagger a Factory for SessionSummaryPresenter. It is built from providers for the view, the
 * entity and the media player pool, and each get call constructs a new presenter.
 */
package com.zenvoria.android.scoring;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionSummaryPresenter_Factory implements Factory<SessionSummaryPresenter> {
  /**
   * The view, entity and audio providers are fixed at construction and held for the factory's
   * lifetime.
   */
  private final Provider<SessionSummaryMVP.View> viewProvider;

  private final Provider<SessionSummaryEntity> entityProvider;

  private final Provider<MediaPlayerPool> audioPlayerProvider;

  public SessionSummaryPresenter_Factory(Provider<SessionSummaryMVP.View> viewProvider, Provider<SessionSummaryEntity> entityProvider, Provider<MediaPlayerPool> audioPlayerProvider) {  
    this.viewProvider = viewProvider;
    this.entityProvider = entityProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public SessionSummaryPresenter get() {  
    // SessionSummaryPresenter takes no arguments; the providers are not asked.
    return new SessionSummaryPresenter();
  }

  /**
   * Static entry point that wraps the three providers in a new factory, so callers need not use
   * the constructor.
   */
  public static Factory<SessionSummaryPresenter> create(Provider<SessionSummaryMVP.View> viewProvider, Provider<SessionSummaryEntity> entityProvider, Provider<MediaPlayerPool> audioPlayerProvider) {  
    return new SessionSummaryPresenter_Factory(viewProvider, entityProvider, audioPlayerProvider);
  }
}
