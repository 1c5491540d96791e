/*
 * Holds a Context and three DatabaseHelper instances in final public fields, set once by the
 * constructor and never reassigned afterwards.
 */
package repository;

import android.content.Context;

import helper.DatabaseHelper;

/**
 * The context and the image, achievement and product repositories that loading reads through.
 */
public final class RepositoryBundle {
    public final Context context;
    public final DatabaseHelper imageRepository;
    public final DatabaseHelper achievementRepository;
    public final DatabaseHelper productRepository;

    /**
     * Keeps each argument as passed; nothing here checks for null.
     */
    public RepositoryBundle(Context context, DatabaseHelper imageRepository, DatabaseHelper achievementRepository, DatabaseHelper productRepository) {
        this.context = context;
        this.imageRepository = imageRepository;
        this.achievementRepository = achievementRepository;
        this.productRepository = productRepository;
    }
}
