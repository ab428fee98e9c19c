/*
 * Serves as the actor's store factory. bind attaches a folder to the owner's system. find casts
 * its argument to GroupByKey2 and loads the page for that key's range and tag.
 */
package unnamed;

public final class TimeSeriesSource implements StoreTarget
{
    @Override
    public void bind(Folder folder)
    {
        owner.system.attach(folder);
    }

    public Flow query(GroupByKey2 key)
    {
        return owner.system.loadPage(key.getRange(), key.getTag());
    }

    @Override
    public Flow find(Object o)
    {
        return query((GroupByKey2) o);
    }

    public TimeSeriesSource(MailboxTimeSeriesActor owner)
    {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
    }
    
    private final MailboxTimeSeriesActor owner;
}
