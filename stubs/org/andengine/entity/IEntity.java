// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
package org.andengine.entity;

public interface IEntity {
}
