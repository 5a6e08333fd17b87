package common;

/** Makes the list screen's view model on the state its collection is fetched into. */
public class CollectionViewModelFactory implements ViewModelProvider.Factory {
    public final CatalogSource catalogSource;

    public CollectionViewModelFactory(CatalogSource catalogSource) {
        this.catalogSource = catalogSource;
    }

    @Override
    public Object create(Class modelClass) {
        return new CollectionProductsViewModel(catalogSource.collectionState);
    }
}
